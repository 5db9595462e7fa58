// Stand-in for the Google Mobile Ads native ad loader builder (obfuscated name).
package T1;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.M7;

import nativead.NativeReadyListener;

public class c_2 {
    public final Options b = new Options();
    private b_2 listener;

    public c_2(Context context, String adUnitId) {
    }

    public void b(NativeReadyListener listener) {
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }

    public d_2 a() {
        return new d_2(listener);
    }

    public static class Options {
        public void O1(M7 options) throws RemoteException {
        }
    }
}
