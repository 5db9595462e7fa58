package app.ads2;

import android.app.Activity;
import android.app.Dialog;

/**
 * Posted by AdInterstitialManager.showGoogleInterstitial (kind 3) after the loading dialog has
 * shown for AdConfig.refreshDelayMillis: closes the dialog, shows the AdMob interstitial, counts
 * the turn and releases the waiting listener.
 */
public final class AdmobInterstitialShowTask implements Runnable {
    public final AdInterstitialManager manager;
    public final int kind;
    public final Activity activity;

    public AdmobInterstitialShowTask(AdInterstitialManager manager, int i, Activity activity) {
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
