package P3;

import android.app.Activity;
import android.app.Dialog;

import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;

/**
 * Posted by AdInterstitialManager.showGoogleInterstitial (kind 3) after the loading dialog has
 * shown for AdConfig.refreshDelayMillis: closes the dialog, shows the AdMob interstitial and
 * counts the turn.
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
            // The activity may already be gone; the back callback runs before this task.
            e.printStackTrace();
        }
        if (AdInterstitialManager.gInterstitialAd != null) {
            AdInterstitialManager.gInterstitialAd.show(activity);
        }
        AdConfig.admobInterCount++;
    }
}
