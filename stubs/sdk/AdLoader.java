// Stand-in for the Google Mobile Ads native ad loader and its builder: every load fails with "no fill".
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import nativead.NativeAdOptionsParcel;
import nativead.NativeReadyListener;

public class AdLoader {
    private final AdEventListener listener;

    public AdLoader(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Requests nothing: a set listener always gets a "No fill" failure on the main thread, where
     * the real loader fetches an ad.
     */
    public void loadAd(AdRequestData request) {
        AdEventListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onFailedToLoad(new LoadError("No fill")));
        }
    }

    public static class Builder {
        public final RemoteBuilder remote = new RemoteBuilder();
        private AdEventListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public void forNativeAd(NativeReadyListener listener) {
        }

        public void withAdListener(AdEventListener listener) {
            this.listener = listener;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }

    public static class RemoteBuilder {
        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        }
    }
}
