package tasks;

import android.app.Activity;
import android.app.Dialog;

import app.ads2.AdConfig;
import app.ads2.AdDismissListener;
import app.ads2.InterstitialManager;

/**
 * Posted by InterstitialManager.showGoogleInterstitial (kind 2) after the loading dialog has
 * shown for AdConfig.refreshDelayMillis: closes the dialog, shows the prepared AdMob
 * interstitial, counts the turn and releases the waiting listener.
 */
public final class ActivityTask implements Runnable {
    public final InterstitialManager manager;
    public final int kind;
    public final Activity activity;

    public ActivityTask(InterstitialManager manager, int i, Activity activity) {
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
            e.printStackTrace();
        }
        if (InterstitialManager.preparedAd != null) {
            InterstitialManager.preparedAd.show(activity);
        }
        AdConfig.interCount++;
        AdDismissListener listener = manager.pendingAd;
        if (listener != null) {
            listener.onAdDismissed();
            manager.pendingAd = null;
        }
    }
}
