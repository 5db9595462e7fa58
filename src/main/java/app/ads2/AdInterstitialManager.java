/*
 * Singleton that decides when to show a full-screen interstitial from either a Facebook or a
 * Google ad object, and starts new Facebook loads. loadInterstitial rotates through
 * AdConfig.fbInterstitialIds and loads the next placement with a callback that holds this manager.
 * showInterstitial and showInterstitialWithCallback prefer the Facebook object when it exists,
 * then the Google one. Each path counts calls in the shared AdConfig.admobInterCount and shows
 * only on calls where that count is a multiple of the configured frequency. A show opens a
 * non-cancelable loading dialog and posts a task that runs after AdConfig.refreshDelayMillis, so
 * these methods need a thread with a Looper.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;

import com.elrario.sanatan.hindicalender.R;
import com.facebook.ads.InterstitialAd;

import interstitial.InterstitialHandle;

public final class AdInterstitialManager {
    /**
     * Created lazily by getInstance and then shared; the ad objects, flags and dialog that steer
     * each show live here and in the static fields below.
     */
    public static AdInterstitialManager instance;
    /**
     * Assigned outside this class; when it is non-null and fbInterstitialAd is null, show requests
     * take the AdMob path.
     */
    public static InterstitialHandle gInterstitialAd;
    /**
     * Each loadInterstitial call that passes the limit check assigns a fresh object here; the show
     * methods test only that it is non-null, not that it finished loading.
     */
    public InterstitialAd fbInterstitialAd;
    /**
     * When neither ad object exists, a new load starts only if both this flag and facebookLoaded
     * are true.
     */
    public boolean admobLoaded;
    public boolean facebookLoaded;
    public static String adUnitId = "0";

    /**
     * Each showLoadingDialog call replaces this with a new Dialog, which lets
     * showInterstitialWithCallback detect a deferred show by comparing references.
     */
    public Dialog loadingDialog;
    public AdDismissListener listener;

    public static AdInterstitialManager getInstance()
    {
        if (instance == null) {
            instance = new AdInterstitialManager();
        }
        return instance;
    }


    public void loadInterstitial(Activity activity) {
        // Rotate to the next Facebook placement id, wrapping around at the end of the list
        int incrementedSlot = (adIndex >= AdConfig.fbInterstitialIds.size() - 1) ? 0 : adIndex + 1;
        adIndex = incrementedSlot;
        try {
            // With ids [a, b, c] and adIndex at -1, successive calls pick slots 0, 1, 2, 0; an
            // empty list sets the slot to 0, get(0) throws, and the id becomes "0".
            currentAdUnitId = AdConfig.fbInterstitialIds.get(incrementedSlot);
        } catch (Exception e) {
            currentAdUnitId = "0";
        }

        // The slot has already advanced when this limit stops the load, so the next call still
        // moves on to the following id.
        if (adLimitCounter > AdConfig.nativeLoadThreshold) return;

        fbInterstitialAd = new InterstitialAd(activity, currentAdUnitId);
        // Load results go to a callback that is given both the activity and this manager.
        InterstitialAdCallback callback = new InterstitialAdCallback(1, activity, this);
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(callback).build());
    }

    /**
     * Starts at -1 so the first rotation lands on slot 0.
     */
    public static int adIndex = -1;
    public static int nextAdIndex = -1;
    public static int adRequestCount = 0;
    public static String currentAdUnitId = "0";
    public static int adLimitCounter = 0;
    /**
     * Frequency gate before a Facebook show: with AdConfig.admobPriorityFlag set the count is
     * divided by AdConfig.admobFrequency, otherwise by AdConfig.fbFrequency. With frequency 3, a
     * count of 4 gives 4 % 3 = 1, so nothing shows and the count becomes 5; a count of 6 would
     * show. A frequency of 0 throws ArithmeticException, which the calling show method catches.
     */
    public void showFacebookInterstitial(Activity activity) {
        String str;
        StringBuilder sb;
        Log.e("DKDKDKDKDKDKSOSOSOSOS", "FB : " + AdConfig.admobPriorityFlag);
        if (AdConfig.admobPriorityFlag) {
            Log.e("DKDKDKDKDKDKSOSOSOSOS", "FB_admob_intervid1: " + AdConfig.admobFrequency);
            sb = new StringBuilder();
            sb.append("FB_admob_inter_count: ");
            sb.append(AdConfig.admobInterCount);
            Log.e("DKDKDKDKDKDKSOSOSOSOS", sb.toString());
            // On a showing call the count is not incremented here; showFacebookAd increments it
            // only when there is no ad object.
            if (AdConfig.admobInterCount % AdConfig.admobFrequency == 0) {
                showFacebookAd(activity);
                return;
            }
            AdConfig.admobInterCount++;
            sb = new StringBuilder();
            sb.append("FB if if else after admob_inter_count: ");
        } else {
            Log.e("DKDKDKDKDKDKSOSOSOSOS", "FB else");
            sb = new StringBuilder();
            sb.append("FB else main admob_inter_count: ");
            sb.append(AdConfig.admobInterCount);
            str = "DKDKDKDKDKDKSOSOSOSOS";
            Log.e(str, sb.toString());
            if (AdConfig.admobInterCount % AdConfig.fbFrequency == 0) {
                showFacebookAd(activity);
                return;
            }
            AdConfig.admobInterCount++;
            sb = new StringBuilder();
            sb.append("FB else else after admob_inter_count: ");
        }
        // Both skip branches end here, logging the count after its increment.
        sb.append(AdConfig.admobInterCount);
        str = "DKDKDKDKDKDKSOSOSOSOS";
        Log.e(str, sb.toString());
    }

    /**
     * Same gate as showFacebookInterstitial, on the same AdConfig.admobInterCount, but a passing
     * call goes to showGoogleInterstitial.
     */
    public void showAdmobInterstitial(Activity activity) {
        String str;
        StringBuilder sb;
        Log.e("DKDKDKDKDKDKSOSOSOSOS", "" + AdConfig.admobPriorityFlag);
        if (AdConfig.admobPriorityFlag) {
            Log.e("DKDKDKDKDKDKSOSOSOSOS", "ADMOB_admob_intervid1: " + AdConfig.admobFrequency);
            sb = new StringBuilder();
            sb.append("ADMOB_admob_inter_count: ");
            sb.append(AdConfig.admobInterCount);
            Log.e("DKDKDKDKDKDKSOSOSOSOS", sb.toString());
            if (AdConfig.admobInterCount % AdConfig.admobFrequency == 0) {
                showGoogleInterstitial(activity);
                return;
            }
            AdConfig.admobInterCount++;
            sb = new StringBuilder();
            sb.append("ADMOB if if else after admob_inter_count: ");
        } else {
            Log.e("DKDKDKDKDKDKSOSOSOSOS", "ADMOB_else");
            sb = new StringBuilder();
            sb.append("ADMOB_else main admob_inter_count: ");
            sb.append(AdConfig.admobInterCount);
            str = "DKDKDKDKDKDKSOSOSOSOS";
            Log.e(str, sb.toString());
            if (AdConfig.admobInterCount % AdConfig.fbFrequency == 0) {
                showGoogleInterstitial(activity);
                return;
            }
            AdConfig.admobInterCount++;
            sb = new StringBuilder();
            sb.append("ADMOB else else after admob_inter_count: ");
        }
        sb.append(AdConfig.admobInterCount);
        str = "DKDKDKDKDKDKSOSOSOSOS";
        Log.e(str, sb.toString());
    }

    /**
     * Defers the AdMob show: the loading dialog appears at once and AdmobInterstitialShowTask runs
     * after AdConfig.refreshDelayMillis. With no ad object, the call only counts toward the
     * frequency gate.
     */
    public void showGoogleInterstitial(Activity activity) {
        StringBuilder sb;
        if (gInterstitialAd != null) {
            showLoadingDialog(activity);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new AdmobInterstitialShowTask(this, 3, activity), AdConfig.refreshDelayMillis);
            sb = new StringBuilder();
            sb.append("ADMOB if showGInerAd_2 admob_inter_count: ");
            sb.append(AdConfig.admobInterCount);
            Log.e("DKDKDKDKDKDKSOSOSOSOS", sb.toString());
            return;
        }
        AdConfig.admobInterCount++;
        sb = new StringBuilder();
        sb.append("ADMOB else showGInerAd_2_after admob_inter_count: ");
        sb.append(AdConfig.admobInterCount);
        Log.e("DKDKDKDKDKDKSOSOSOSOS", sb.toString());
    }

    /**
     * Facebook is tried first whenever its object exists, so the AdMob object is used only while
     * fbInterstitialAd is null. Any exception, such as one from a zero frequency, is printed and
     * swallowed.
     */
    public void showInterstitial(Activity activity)
    {

        try {
            if(fbInterstitialAd != null)
            {
                showFacebookInterstitial(activity);
            }else if(gInterstitialAd != null)
            {
                showAdmobInterstitial(activity);
            }else{
                // With no ad object at all, a fresh load starts only when both loaded flags are
                // set; nothing is shown on this call.
                if (admobLoaded && facebookLoaded)
                {
                    loadInterstitial(activity);
                }
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When the show method has deferred a show behind the loading dialog, the posted task
     * (FbInterstitialShowTask, AdmobInterstitialShowTask) calls the listener after the show. Otherwise the
     * listener is called as soon as the show method returns. It is then cleared.
     */
    public void showInterstitialWithCallback(Activity activity, AdDismissListener adDismissListener)
    {
        listener=adDismissListener;
        // A deferred show opens a new loading dialog, so a dialog other than this one means the
        // posted task is to call the listener.
        Dialog earlierDialog = loadingDialog;

        try {
            if(fbInterstitialAd != null)
            {
                showFacebookInterstitial(activity);
                // An unchanged loadingDialog means no task was posted, because the gate skipped
                // the show or the object was null, so nothing will call the listener later.
                if(listener!=null && loadingDialog == earlierDialog){
                    listener.onAdDismissed();
                }
            }else if(gInterstitialAd != null)
            {
                showAdmobInterstitial(activity);
                if(listener!=null && loadingDialog == earlierDialog){
                    listener.onAdDismissed();
                }
            }else{
                if (admobLoaded && facebookLoaded)
                {
                    loadInterstitial(activity);
                }
                // Nothing was shown, so the caller is released at once.
                if(listener!=null){
                    listener.onAdDismissed();
                }
            }
            // When a task was posted, the listener stays in place for that task to call.
            if(loadingDialog == earlierDialog){
                listener=null;
            }
        }catch (Exception ex) {
            // An exception ends the show attempt, so the listener is still called and cleared to
            // keep the caller from waiting.
            if(listener!=null){
                listener.onAdDismissed();
                listener=null;
            }
            ex.printStackTrace();
        }
    }

    public void showLoadingDialog(Activity activity)
    {
        loadingDialog = new Dialog(activity);
        // ColorDrawable(0) is fully transparent, so only the layout's own content is visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.setContentView(R.layout.loading_admob);

        // Not cancelable, so the back key and outside taps cannot close it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Facebook counterpart of showGoogleInterstitial: FbInterstitialShowTask is posted after the
     * same delay, and a null ad object only counts toward the gate.
     */
    public void showFacebookAd(Activity activity) {
        StringBuilder sb;
        if (fbInterstitialAd != null) {
            showLoadingDialog(activity);
            new Handler().postDelayed(new FbInterstitialShowTask(7, this), AdConfig.refreshDelayMillis);
            sb = new StringBuilder();
            sb.append("FB show_facebookads_2 admob_inter_count: ");
            sb.append(AdConfig.admobInterCount);
            Log.e("DKDKDKDKDKDKSOSOSOSOS", sb.toString());
            return;
        }
        AdConfig.admobInterCount++;
        sb = new StringBuilder();
        sb.append("FB show_facebookads_2 else admob_inter_count: ");
        sb.append(AdConfig.admobInterCount);
        Log.e("DKDKDKDKDKDKSOSOSOSOS", sb.toString());
    }
}
