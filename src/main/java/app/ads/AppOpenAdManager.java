package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads2.AdConfig;

import appopen.AppOpenAd;

import builders.RequestBuilder;

import com.elrario.sanatan.hindicalender.All_Activity.Panchang2024;

import java.util.Date;

import sdk.AdRequestData;

/**
 * Loads and shows the app-open ad. The loaded ad is kept in the application (adHolder.appOpenAd).
 */
public final class AppOpenAdManager {
    public static final long AD_LIFETIME_MILLIS = 4L * 3600000L;

    public final Panchang2024 adHolder;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(Panchang2024 adHolder) {
        this.adHolder = adHolder;
    }

    /**
     * An ad is available while it is held and younger than four hours.
     */
    public boolean isAdAvailable() {
        return adHolder.appOpenAd != null && new Date().getTime() - loadTime < AD_LIFETIME_MILLIS;
    }

    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, AdConfig.admobOpen, new AdRequestData(new RequestBuilder(14)), new AppOpenLoadCallback(this));
    }

    /**
     * Without an available ad the listener runs at once and a new ad is requested.
     */
    public void showAdIfAvailable(Activity activity, AdCloseListener listener) {
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            listener.onAdClosed();
            loadAd(activity);
            return;
        }
        adHolder.appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(activity, this, listener));
        isShowingAd = true;
        adHolder.appOpenAd.show(activity);
    }
}
