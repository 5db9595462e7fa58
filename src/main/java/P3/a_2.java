package P3;

import android.app.Activity;
import android.app.Dialog;

import app.ads2.AdConfig;
import app.ads2.AdDismissListener;
import app.ads2.AdInterstitialManager;

/**
 * Posted by AdInterstitialManager.showGoogleInterstitial (kind 3) after the loading dialog has
 * shown for AdConfig.refreshDelayMillis: closes the dialog, shows the AdMob interstitial, counts
 * the turn and releases the waiting listener.
 */
public final class a_2 implements Runnable {
    public final AdInterstitialManager manager;
    public final int kind;
    public final Activity activity;

    public a_2(AdInterstitialManager manager, int i, Activity activity) {
        this.manager = manager;
        this.kind = i;
        this.activity = activity;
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
        if (AdInterstitialManager.gInterstitialAd != null) {
            AdInterstitialManager.gInterstitialAd.show(activity);
        }
        AdConfig.admobInterCount++;
        AdDismissListener listener = manager.listener;
        if (listener != null) {
            listener.onAdDismissed();
            manager.listener = null;
        }
    }
}
