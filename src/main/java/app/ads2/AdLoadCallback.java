/*
 * Receives the result of an InterstitialHandle.load request and passes it to the manager in
 * target: kind 0 means InterstitialManager and any other value means AdInterstitialManager. On
 * success the ad goes into that manager's static slot and is linked to an AdEventHandler of the
 * same kind. On failure the slot is cleared, and for kind 0 a com.facebook.ads InterstitialAd is
 * loaded from the next id in a rotating list.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

import interstitial.InterstitialHandle;
import loading.LoadCallback;
import sdk.LoadError;

import java.util.ArrayList;

public final class AdLoadCallback extends LoadCallback {
    public final int kind;
    public final Activity activity;
    public final Object target;

    public AdLoadCallback(int i, Activity activity, Object obj) {
        this.kind = i;
        this.target = obj;
        this.activity = activity;
    }

    /**
     * Stores ad as the ready interstitial. For any kind other than 0 it also sets admobLoaded back
     * to false, the flag that onFailedToLoad sets to true. The AdEventHandler gets this callback
     * so a later dismiss can reach the same activity and manager to reload.
     */
    public final void handleAdLoaded(InterstitialHandle ad) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                InterstitialManager InterstitialManager = (InterstitialManager) obj;
                InterstitialManager.getClass();
                Log.d("MyActivity", "ADX---> loadAdInerstailAds: onAdLoaded ");
                InterstitialManager.preparedAd = ad;
                ad.setShowCallback(new AdEventHandler(this, 0));
                return;
            default:
                AdInterstitialManager AdInterstitialManager = (AdInterstitialManager) obj;
                AdInterstitialManager.getClass();
                Log.d("MyActivity", "FB_ADX---> loadAdInerstailAds: onAdLoaded ");
                AdInterstitialManager.gInterstitialAd = ad;
                AdInterstitialManager.admobLoaded = false;
                ad.setShowCallback(new AdEventHandler(this, 1));
                return;
        }
    }

    @Override
    public final void onFailedToLoad(LoadError error) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                InterstitialManager InterstitialManager = (InterstitialManager) obj;
                InterstitialManager.getClass();
                Log.d("MyActivity", "ADX---> onAdFailedToLoad " + ((String) error.message));
                InterstitialManager.preparedAd = null;
                // Moves adIndex forward and wraps it over AdConfig.fbInterstitialIds. From its
                // start of -1, the first failure picks 0, and with 2 ids it runs 0, 1, 0. An empty
                // list sets the index to 0, the get throws, and nextAdUnitId becomes "0".
                int i = InterstitialManager.adIndex;
                ArrayList arrayList = AdConfig.fbInterstitialIds;
                if (i >= arrayList.size() - 1) {
                    InterstitialManager.adIndex = 0;
                } else {
                    InterstitialManager.adIndex++;
                }
                try {
                    InterstitialManager.nextAdUnitId = (String) arrayList.get(InterstitialManager.adIndex);
                } catch (Exception unused) {
                    InterstitialManager.nextAdUnitId = "0";
                }
                // No fallback load is made once displayCount is past the threshold.
                // InterstitialAdCallback raises displayCount for each displayed ad.
                if (InterstitialManager.displayCount > AdConfig.nativeLoadThreshold) {
                    return;
                }
                String str = InterstitialManager.nextAdUnitId;
                Activity activity = this.activity;
                InterstitialAd interstitialAd = new InterstitialAd(activity, str);
                InterstitialManager.interstitialAd = interstitialAd;
                // The fallback ad is kept as the manager's interstitialAd, which showAd checks
                // when preparedAd is empty. Its events go to an InterstitialAdCallback of kind 0.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(0, activity, InterstitialManager)).build());
                return;
            default:
                AdInterstitialManager AdInterstitialManager = (AdInterstitialManager) obj;
                AdInterstitialManager.getClass();
                Log.d("MyActivity", "FB_ADX---> loadAdInerstailAds: onAdFailedToLoad " + ((String) error.message));
                // For this kind, the flag and the cleared slot are all a failure records here.
                AdInterstitialManager.admobLoaded = true;
                AdInterstitialManager.gInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (kind) {
            case 0:
                handleAdLoaded((InterstitialHandle) obj);
                return;
            default:
                handleAdLoaded((InterstitialHandle) obj);
                return;
        }
    }
}
