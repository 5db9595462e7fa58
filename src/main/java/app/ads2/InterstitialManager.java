/*
 * Loads and shows full-screen interstitials. It prefers the ready ad in the static preparedAd and
 * falls back to the com.facebook.ads InterstitialAd on the instance. Loads rotate through
 * AdConfig.admobInterstitialIds and stop once loadCount passes AdConfig.nativeLoadThreshold. Show
 * calls check AdConfig.interCount against a frequency; if the check passes and an ad exists, they
 * open a loading dialog and post a task after AdConfig.refreshDelayMillis. When no ad is shown,
 * the pending AdDismissListener is called and cleared, and interCount goes up by one. Most state
 * is static and shared with the callback classes.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;

import com.elrario.sanatan.hindicalender.R;
import com.facebook.ads.InterstitialAd;

import builders.RequestBuilder;
import interstitial.InterstitialHandle;
import jobs.DelayedJob;
import logging.LogHelper;
import sdk.AdRequestData;
import tasks.ActivityTask;

public final class InterstitialManager {
    /**
     * Index into AdConfig.fbInterstitialIds that AdLoadCallback advances on each failed load.
     * Starting at -1 makes the first step land on 0.
     */
    public static int adIndex = -1;
    /**
     * Index into admobInterstitialIds used by loadInterstitial. It starts at -1 for the same
     * reason.
     */
    public static int adLoadIndex = -1;
    /**
     * Ready ad set by AdLoadCallback and cleared by AdEventHandler on a dismiss or a failed show.
     * While it is non-null, loadInterstitial does nothing.
     */
    public static InterstitialHandle preparedAd;
    public static InterstitialManager instance;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    /**
     * Listener to run when a show request ends with no ad shown. Every path here that runs it then
     * sets it to null.
     */
    public AdDismissListener pendingAd;

    /**
     * InterstitialAdCallback raises displayCount and AdEventHandler raises loadCount. Both limit
     * later loads against AdConfig.nativeLoadThreshold.
     */
    public static int displayCount;
    public static int loadCount;

    public static String currentAdUnitId = "0";
    public static String nextAdUnitId = "0";

    // Singleton pattern
    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }


    public void loadInterstitial(Activity activity) {
        try {
            // Returning while preparedAd is set keeps at most one ready ad. After a dismiss,
            // AdEventHandler clears it before calling this method.
            if (preparedAd != null) {
                return;
            }

            // Wraparound step: with 3 ids adLoadIndex runs 0, 1, 2, 0. With an empty list the
            // index becomes 0, the get throws, and currentAdUnitId becomes "0".
            if (adLoadIndex >= AdConfig.admobInterstitialIds.size() - 1) {
                adLoadIndex = 0;
            } else {
                adLoadIndex++;
            }

            try {
                currentAdUnitId = AdConfig.admobInterstitialIds.get(adLoadIndex);
            } catch (Exception e) {
                currentAdUnitId = "0";
            }

            // The index has already moved when the cap is reached, so the rotation advances even
            // though nothing is requested.
            if (loadCount > AdConfig.nativeLoadThreshold) {
                return;
            }

            RequestBuilder builder = new RequestBuilder(14);
            // The result arrives in an AdLoadCallback of kind 0. It stores the ad in preparedAd,
            // or on failure starts the com.facebook.ads fallback load.
            InterstitialHandle.load(
                    activity,
                    currentAdUnitId,
                    new AdRequestData(builder), new AdLoadCallback(0, activity, this));
        } catch (Exception unused) {
        }
    }

    /**
     * Uses admobFrequency when AdConfig.admobPriorityFlag is set and fbFrequency when it is not; a
     * show happens only when interCount is a multiple of that value. For example, with frequency 3
     * and interCount 0 the ad path runs, while with interCount 1 the listener runs and interCount
     * becomes 2. A frequency of 0 makes the % throw ArithmeticException.
     */
    public void showFbFallback(Activity activity) {
        Log.e("DKDKDKDKDKDKSOSOSOSOS", "FB : " + AdConfig.admobPriorityFlag);
        StringBuilder builder;
        if (AdConfig.admobPriorityFlag) {
            Log.e(
                    "DKDKDKDKDKDKSOSOSOSOS",
                    "FB_admob_intervid1: " + AdConfig.admobFrequency);
            LogHelper.appendAndLog(new StringBuilder("FB_admob_inter_count: "), AdConfig.interCount, "DKDKDKDKDKDKSOSOSOSOS");
            if (AdConfig.interCount % AdConfig.admobFrequency == 0) {
                showFacebookInterstitial(activity);
                return;
            }
            AdDismissListener listener = pendingAd;
            if (listener != null) {
                listener.onAdDismissed();
                pendingAd = null;
            }
            AdConfig.interCount++;
            builder = new StringBuilder("FB if if else after admob_inter_count: ");
        } else {
            Log.e("DKDKDKDKDKDKSOSOSOSOS", "FB else");
            LogHelper.appendAndLog(new StringBuilder("FB else main admob_inter_count: "), AdConfig.interCount, "DKDKDKDKDKDKSOSOSOSOS");
            if (AdConfig.interCount % AdConfig.fbFrequency == 0) {
                showFacebookInterstitial(activity);
                return;
            }
            AdDismissListener listener = pendingAd;
            if (listener != null) {
                listener.onAdDismissed();
                pendingAd = null;
            }
            AdConfig.interCount++;
            builder = new StringBuilder("FB else else after admob_inter_count: ");
        }
        LogHelper.appendAndLog(builder, AdConfig.interCount, "DKDKDKDKDKDKSOSOSOSOS");
    }

    /**
     * Uses the same frequency check as showFbFallback, but a match goes to showGoogleInterstitial
     * for the ready preparedAd.
     */
    public void showAdmobFallback(Activity activity) {
        Log.e("DKDKDKDKDKDKSOSOSOSOS", AdConfig.admobPriorityFlag + "");
        StringBuilder builder;
        if (AdConfig.admobPriorityFlag) {
            Log.e(
                    "DKDKDKDKDKDKSOSOSOSOS",
                    "ADMOB_admob_intervid1: " + AdConfig.admobFrequency);
            LogHelper.appendAndLog(new StringBuilder("ADMOB_admob_inter_count: "), AdConfig.interCount, "DKDKDKDKDKDKSOSOSOSOS");
            if (AdConfig.interCount % AdConfig.admobFrequency == 0) {
                showGoogleInterstitial(activity);
                return;
            }
            AdDismissListener listener = pendingAd;
            if (listener != null) {
                listener.onAdDismissed();
                pendingAd = null;
            }
            AdConfig.interCount++;
            builder = new StringBuilder("ADMOB if if else after admob_inter_count: ");
        } else {
            Log.e("DKDKDKDKDKDKSOSOSOSOS", "ADMOB_else");
            LogHelper.appendAndLog(new StringBuilder("ADMOB_else main admob_inter_count: "), AdConfig.interCount, "DKDKDKDKDKDKSOSOSOSOS");
            if (AdConfig.interCount % AdConfig.fbFrequency == 0) {
                showGoogleInterstitial(activity);
                return;
            }
            AdDismissListener listener = pendingAd;
            if (listener != null) {
                listener.onAdDismissed();
                pendingAd = null;
            }
            AdConfig.interCount++;
            builder = new StringBuilder("ADMOB else else after admob_inter_count: ");
        }
        LogHelper.appendAndLog(builder, AdConfig.interCount, "DKDKDKDKDKDKSOSOSOSOS");
    }

    /**
     * With a ready preparedAd it shows the loading dialog and posts an ActivityTask after
     * AdConfig.refreshDelayMillis, leaving interCount unchanged. Without one it runs and clears
     * the pending listener and adds one to interCount.
     */
    public void showGoogleInterstitial(final Activity activity) {
        StringBuilder sb;
        int i;
        if (preparedAd != null) {
            showLoadingDialog(activity);
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler()
                    .postDelayed(
                            new ActivityTask(this, 2, activity),
                            AdConfig.refreshDelayMillis);
            sb = new StringBuilder("ADMOB if showGInerAd_2 admob_inter_count: ");
            i = AdConfig.interCount;
        } else {
            AdDismissListener listener = pendingAd;
            if (listener != null) {
                listener.onAdDismissed();
                pendingAd = null;
            }
            AdConfig.interCount++;
            sb = new StringBuilder("ADMOB else showGInerAd_2_after admob_inter_count: ");
            i = AdConfig.interCount;
        }
        LogHelper.appendAndLog(sb, i, "DKDKDKDKDKDKSOSOSOSOS");
    }

    /**
     * Prefers preparedAd. The fallback path runs only when interstitialAd exists; otherwise it
     * logs and returns with nothing shown. Exceptions are logged and dropped.
     */
    public void showAd(Activity activity) {
        try {
            String str = "if";
            if (preparedAd != null) {
                showAdmobFallback(activity);
            } else {
                if (interstitialAd == null) {
                    Log.e("JDJDJDFJ", "else ");
                    return;
                }
                str = "else if";
                showFbFallback(activity);
            }
            Log.e("JDJDJDFJ", str);
        } catch (Exception e) {
            Log.e("JDJDJDFJ", "else " + e.getMessage());
        }
    }

    public void showAdWithCallback(Activity activity, AdDismissListener listener) {
        // The listener is stored first so that the no-ad exits below, including the catch, can
        // call it.
        pendingAd = listener;
        try {
            String str;
            if (preparedAd != null) {
                showAdmobFallback(activity);
                str = "if";
            } else {
                if (interstitialAd == null) {
                    Log.e("JDJDJDFJ", "else ");
                    AdDismissListener pending = pendingAd;
                    if (pending != null) {
                        pending.onAdDismissed();
                        pendingAd = null;
                    }
                    return;
                }
                showFbFallback(activity);
                str = "else if";
            }
            Log.e("JDJDJDFJ", str);
        } catch (Exception e) {
            AdDismissListener pending = pendingAd;
            if (pending != null) {
                pending.onAdDismissed();
                pendingAd = null;
            }
            e.printStackTrace();
        }
    }

    public void showLoadingDialog(Activity activity) {
        // Each call makes a new Dialog and replaces loadingDialog. The dialog is not cancelable,
        // so it stays open until code dismisses it.
        loadingDialog = new Dialog(activity);
        loadingDialog
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setContentView(R.layout.loading_admob);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Works like showGoogleInterstitial for the com.facebook.ads ad, but posts DelayedJob(6, this)
     * instead.
     */
    public void showFacebookInterstitial(Activity activity) {
        StringBuilder sb;
        int i;
        if (interstitialAd != null) {
            showLoadingDialog(activity);
            new Handler()
                    .postDelayed(
                            new DelayedJob(6, this), AdConfig.refreshDelayMillis);
            sb = new StringBuilder("FB show_facebookads_2 admob_inter_count: ");
            i = AdConfig.interCount;
        } else {
            AdDismissListener listener = pendingAd;
            if (listener != null) {
                listener.onAdDismissed();
                pendingAd = null;
            }
            AdConfig.interCount++;
            sb = new StringBuilder("FB show_facebookads_2 else admob_inter_count: ");
            i = AdConfig.interCount;
        }
        LogHelper.appendAndLog(sb, i, "DKDKDKDKDKDKSOSOSOSOS");
    }
}
