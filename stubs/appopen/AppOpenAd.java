// Stand-in for the Google Mobile Ads app-open ad: every load fails with "no fill", show() shows nothing.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adbase.LoadFailure;
import app.adload.AppOpenLoadListener;
import app.fullscreen.FullScreenListener;
import sdk.AdRequestData;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequestData request, AppOpenLoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadFailure("No fill")));
    }

    public void setFullScreenContentCallback(FullScreenListener callback) {
    }

    public void show(Activity activity) {
    }
}
