/*
 * Receives the result of an app-open ad load and records it on one AppOpenAdManager's shared
 * fields. Either outcome clears isLoadingAd; only success stores the ad and stamps loadTime.
 */
package app.ads;

import app.adbase.LoadFailure;
import app.adload.AppOpenLoadListener;

import android.util.Log;

import appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenLoadListener {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLoadFailed(LoadFailure error) {
        // No ad is stored on failure; only the in-progress flag is cleared.
        manager.isLoadingAd = false;
        Log.e("DJDJDJJJDFJFJ", "Ad error: " + (String) error.message);
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + (String) error.message);
    }

    @Override
    public final void onLoaded(Object obj) {
        // The loaded object must be an AppOpenAd. It replaces any ad held before.
        AppOpenAd ad = (AppOpenAd) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.adHolder.appOpenAd = ad;
        appOpenAdManager.isLoadingAd = false;
        // Milliseconds since the epoch at the moment of success, refreshed on every successful
        // load.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.e("DJDJDJJJDFJFJ", "Ad Loaded");
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
