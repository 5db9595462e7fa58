/*
 * Listens to a com.facebook.ads interstitial for one of two managers, chosen by kind: 0 means
 * InterstitialManager and any other value means AdInterstitialManager. For kind 0 it only logs
 * load results, counts displays and reloads on dismiss. For other kinds it also keeps the
 * facebookLoaded flag up to date. When an error arrives and no ad is ready, it requests one
 * through InterstitialHandle.load using the next id from AdConfig.admobInterstitialIds.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import builders.RequestBuilder;
import interstitial.InterstitialHandle;
import sdk.AdRequestData;

import java.util.ArrayList;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final int kind;
    public final Activity activity;
    public final Object target;

    public InterstitialAdCallback(int i, Activity activity, Object obj) {
        this.kind = i;
        this.target = obj;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((InterstitialManager) obj).getClass();
                Log.d("MyActivity", "ADX_FB---> onAdLoaded: FB");
                return;
            default:
                AdInterstitialManager AdInterstitialManager = (AdInterstitialManager) obj;
                AdInterstitialManager.getClass();
                Log.d("MyActivity", "FB---> onAdLoaded: FB");
                // facebookLoaded ends up false after a load and true after an error, which onError
                // sets below.
                AdInterstitialManager.facebookLoaded = false;
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((InterstitialManager) obj).getClass();
                Log.d("MyActivity", "ADX_FB---> onError: " + adError.getErrorMessage());
                return;
            default:
                AdInterstitialManager AdInterstitialManager = (AdInterstitialManager) obj;
                AdInterstitialManager.getClass();
                Log.d("MyActivity", "FB---> onError: klllkklklkl" + adError.getErrorMessage());
                AdInterstitialManager.facebookLoaded = true;
                Activity activity = this.activity;
                try {
                    // The fallback request is skipped when gInterstitialAd already holds a ready
                    // ad.
                    if (AdInterstitialManager.gInterstitialAd == null) {
                        // nextAdIndex wraps over admobInterstitialIds, so with 3 ids it runs 0, 1,
                        // 2, 0. An empty list makes the get throw, which leaves adUnitId as "0".
                        int i = AdInterstitialManager.nextAdIndex;
                        ArrayList arrayList = AdConfig.admobInterstitialIds;
                        if (i >= arrayList.size() - 1) {
                            AdInterstitialManager.nextAdIndex = 0;
                        } else {
                            AdInterstitialManager.nextAdIndex++;
                        }
                        try {
                            AdInterstitialManager.adUnitId = (String) arrayList.get(AdInterstitialManager.nextAdIndex);
                        } catch (Exception unused) {
                            AdInterstitialManager.adUnitId = "0";
                        }
                        // AdEventHandler raises adRequestCount for each shown ad. Once the count
                        // passes AdConfig.nativeLoadThreshold, no request is made.
                        if (AdInterstitialManager.adRequestCount > AdConfig.nativeLoadThreshold) {
                            return;
                        }
                        RequestBuilder builder = new RequestBuilder(14);
                        AdRequestData request = new AdRequestData(builder);
                        // The request is built the same way as in
                        // InterstitialManager.loadInterstitial. Its result goes to an
                        // AdLoadCallback of kind 1, which stores the ad in gInterstitialAd or sets
                        // admobLoaded if the load fails.
                        InterstitialHandle.load(activity, AdInterstitialManager.adUnitId, request, new AdLoadCallback(1, activity, AdInterstitialManager));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // After a dismiss, the manager's loadInterstitial runs on the same activity to get the
        // next interstitial ready.
        int kind = this.kind;
        Activity activity = this.activity;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((InterstitialManager) obj).loadInterstitial(activity);
                return;
            default:
                ((AdInterstitialManager) obj).loadInterstitial(activity);
                return;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // AdLoadCallback compares displayCount with AdConfig.nativeLoadThreshold before it makes a
        // fallback load.
        switch (kind) {
            case 0:
                InterstitialManager.displayCount++;
                return;
            default:
                AdInterstitialManager.adLimitCounter++;
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
