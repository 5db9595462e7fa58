/*
 * Process-wide Application that, in onCreate, sets a VM policy, registers itself for activity
 * lifecycle callbacks, initializes the Audience Network SDK and the push SDK, and then observes
 * the process lifecycle. The activity callbacks keep currentActivity pointing at the latest
 * activity. When the process comes to the foreground, onStart asks appOpenAdManager to show an
 * app-open ad on that activity.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdConfigLoader;
import app.ads.AppOpenAdManager;

import com.onesignal.IOneSignal;
import push.PushSdk;

public class Panchang2024 extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public AppOpenAdManager appOpenAdManager;
    public AppOpenAd appOpenAd;
    public static int lastIndex = -1;
    /**
     * Holds whichever activity had the most recent lifecycle event of any kind, including stop and
     * destroy. The only exception is a start that happens while an app-open ad is showing.
     */
    public Activity currentActivity;
    public static String adProvider = "0";

    public Panchang2024() {
        this.appOpenAd = null;
    }

    public void onCreate() {
        super.onCreate();
        // A VmPolicy built with no detect or penalty options, so no VM violations are reported for
        // this process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        ArrayList arrayList = new ArrayList();
        List asList = Arrays.asList(new String[]{"33EC1470E00113ED098C6AEA5BE891DD", "139D986CF999B15CB6A9F72334D0861F"});
        arrayList.clear();
        if (asList != null) {
            arrayList.addAll(asList);
        }
        // Registered before any activity exists, so currentActivity follows the app from its first
        // activity onward.
        registerActivityLifecycleCallbacks(this);
        AudienceNetworkAds.initialize(this);
        ((IOneSignal) PushSdk.instance.get()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        // The process lifecycle sends onStart each time the app as a whole comes to the
        // foreground, not for every activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void onActivityStopped(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityStarted(Activity activity) {
        // While an ad is showing, starts are ignored, so currentActivity keeps the activity
        // recorded before the ad appeared.
        if ((appOpenAdManager == null || !appOpenAdManager.isShowingAd)) {
            this.currentActivity = activity;
        }
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityPaused(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * Does nothing while appOpenAdManager is null. Otherwise it tries the ad on whatever
     * activity was last recorded.
     */
    public void onStart(LifecycleOwner owner) {
        if (appOpenAdManager != null) {
            appOpenAdManager.showAdIfAvailable(this.currentActivity, new AdConfigLoader(1, appOpenAdManager));
        }
    }

    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }
}
