// Stand-in for the Google Mobile Ads media content delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class MediaContentDelegate {
    public Object getVideoDelegate() throws RemoteException {
        return null;
    }
}
