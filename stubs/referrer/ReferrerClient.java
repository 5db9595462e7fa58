// Stand-in for the Install Referrer client: connection state and the referrer details once connected.
package referrer;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.RemoteException;

import install.ReferrerInfo;

public class ReferrerClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public ServiceConnection connection;
    public Context context;
    public Object service;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The stand-in never connects to a referrer service, so there are no details to read. */
    public ReferrerInfo getDetails() throws RemoteException {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }
}
