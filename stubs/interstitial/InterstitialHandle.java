// Stand-in for the Google Mobile Ads interstitial loader: every load fails with "no fill".
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ShowCallback;
import loading.LoadCallback;
import sdk.AdRequestData;
import sdk.LoadError;

public abstract class InterstitialHandle extends d2.a_2 {
    public static void load(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailedToLoad(new LoadError("No fill")));
    }

    public void setShowCallback(ShowCallback callback) {
    }
}
