package jobs;

import android.app.Dialog;

import com.facebook.ads.InterstitialAd;

import app.ads2.AdConfig;
import app.ads2.AdDismissListener;
import app.ads2.InterstitialManager;

/**
 * Posted by InterstitialManager.showFacebookInterstitial (kind 6) after the loading dialog has
 * shown for AdConfig.refreshDelayMillis: closes the dialog, shows the Facebook interstitial if it
 * loaded, counts the turn and releases the waiting listener.
 */
public final class DelayedJob implements Runnable {
    public final int kind;
    public final InterstitialManager manager;

    public DelayedJob(int i, InterstitialManager manager) {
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
            e.printStackTrace();
        }
        InterstitialAd ad = manager.interstitialAd;
        if (ad != null && ad.isAdLoaded()) {
            ad.show();
        }
        AdConfig.interCount++;
        AdDismissListener listener = manager.pendingAd;
        if (listener != null) {
            listener.onAdDismissed();
            manager.pendingAd = null;
        }
    }
}
