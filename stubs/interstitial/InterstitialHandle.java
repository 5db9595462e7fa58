// Stand-in for the Google Mobile Ads interstitial ad: every load fails with "no fill", so show() shows nothing.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ShowCallback;
import loading.LoadCallback;
import sdk.AdRequestData;
import sdk.LoadError;

public abstract class InterstitialHandle {
    public static void load(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailedToLoad(new LoadError("No fill")));
    }

    public void setShowCallback(ShowCallback callback) {
    }

    public void show(Activity activity) {
    }
}
