/*
 * Handles the end of a full-screen app-open ad for an AppOpenAdManager. Dismissal and show failure
 * take the same steps in the same order: drop the held ad, clear isShowingAd, notify the close
 * listener, then start a new load with the activity stored at construction.
 */
package app.ads;

import app.aderror.AdFailure;
import app.fullscreen.FullScreenListener;

import android.app.Activity;
import android.util.Log;

public final class AppOpenShowCallback extends FullScreenListener {
    public final AppOpenAdManager manager;
    public final AdCloseListener closeListener;
    public final Activity activity;

    public AppOpenShowCallback(Activity activity, AppOpenAdManager manager, AdCloseListener closeListener) {
        this.manager = manager;
        this.closeListener = closeListener;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The held ad is nulled before the close listener runs and before the reload starts, so an
        // ad that was shown or failed to show is not kept for reuse.
        appOpenAdManager.adHolder.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.closeListener.onAdClosed();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onShowFailed(AdFailure error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.adHolder.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + (String) error.message);
        this.closeListener.onAdClosed();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onShown() {
        // Only logs; no manager field changes here.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
