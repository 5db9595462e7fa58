package app.ads2;

import android.app.Dialog;

import com.facebook.ads.InterstitialAd;

/**
 * Posted by AdInterstitialManager.showFacebookAd (kind 7) after the loading dialog has shown for
 * AdConfig.refreshDelayMillis: closes the dialog, shows the Facebook interstitial if it loaded,
 * counts the turn and releases the waiting listener.
 */
public final class FbInterstitialShowTask implements Runnable {
    public final int kind;
    public final AdInterstitialManager manager;

    public FbInterstitialShowTask(int i, AdInterstitialManager manager) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        Dialog dialog = manager.loadingDialog;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // The activity may already be gone.
            e.printStackTrace();
        }
        InterstitialAd ad = manager.fbInterstitialAd;
        if (ad != null && ad.isAdLoaded()) {
            ad.show();
        }
        AdConfig.admobInterCount++;
        AdDismissListener listener = manager.listener;
        if (listener != null) {
            listener.onAdDismissed();
            manager.listener = null;
        }
    }
}
