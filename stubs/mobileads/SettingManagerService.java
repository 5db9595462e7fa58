// Stand-in for the Google Mobile Ads settings service: accepts every setting and does nothing.
package mobileads;

import android.os.RemoteException;

public class SettingManagerService {
    public void setInitializationListener(InitializationListener listener) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
    }
}
