/*
 * Startup screen that sets up remote config, ad configuration, consent and ads, then moves on to
 * Home_Activity or TermsCondition_Activity. onCreate builds AdConfig.adConfigUrl and starts a
 * remote-config fetch and activation whose completion listener is tied to the activity lifecycle.
 * It also runs ConfigFetcher and a StartupThread, reads the saved Privacy choice into
 * privacyStatus and queues a consent-info update. If ads can already be requested, it calls
 * initAds. initAds runs at most once per instance through initStarted, initializes the mobile ads
 * settings manager and then fetches the ad config with Volley. populateConfigLists fills the
 * static AdConfig id lists and starts ad loads, and navigateNext picks the next screen.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import consent.ConsentInfo;
import consent.DeviceUtils;

import tasks.CompletionListenerEntry;
import tasks.OnCompleteListener;
import tasks.TaskGlobals;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;
import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import adsettings.RequestConfiguration;

import mobileads.AdExecutors;
import mobileads.AdapterCreator;
import mobileads.BackgroundInitSwitch;
import mobileads.ClientSingletons;
import mobileads.FlagKey;
import mobileads.Flags;
import mobileads.InitializationListener;
import mobileads.InitializationRunnable;
import mobileads.MobileAdsSettingManager;
import mobileads.RequestConfigurationParcel;
import mobileads.SettingManagerService;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;


import com.elrario.sanatan.hindicalender.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.AdLogger;
import callbacks.RemoteConfigCompleteListener;

import base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import config.ConfigFetcher;

import callables.SettingsTask;
import callbacks.ConsentCallback;
import concurrent.TaskRunner;
import continuations.FetchResultContinuation;
import debug.DebugSettings;
import events.ConsentSuccessListener;
import fetch.FetchHandler;
import fetch.FetchMetadata;
import firebase.CoreApp;
import internal.ConsentRequester;
import internal.FetchContinuation;
import lifecycle.ActivityHolder;
import lifecycle.FragmentHost;
import params.RequestParameters;
import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigSettings;
import runnables.ConsentUpdateRunnable;
import storage.PrefsStore;

import app.ads.AdConfigLoader;
import app.ads.AppOpenAdManager;
import helper.StartupThread;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.EncryptedConfig;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import common.AdBackCallbackA;
import common.DirectExecutor;

public class Splash_Activity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Holds the "Privacy" preference, or "" when unset. It is read in onCreate and compared with
     * "accept" in navigateNext, which therefore must run after that read.
     */
    public String privacyStatus;

    /**
     * getAndSet(true) lets only the first initAds call on this instance through, even when two
     * threads race.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public long startTime;
    public ConfigFetcher fetcher;
    /**
     * The process-wide AdBackCallbackA.instance. Its consentInformation drives both the consent
     * request and the canRequestAds check in onCreate.
     */
    public AdBackCallbackA consentManager;

    /**
     * The lists are static and only appended to, so every call adds five more entries to each.
     * nativeAdIds and bannerNativeAdIds receive the same five values, admobNative to admobNative4.
     */
    public final void populateConfigLists() {
        AdConfig.admobBannerIds.add(AdConfig.admobBanner);
        AdConfig.admobBannerIds.add(AdConfig.admobBanner1);
        AdConfig.admobBannerIds.add(AdConfig.admobBanner2);
        AdConfig.admobBannerIds.add(AdConfig.admobBanner3);
        AdConfig.admobBannerIds.add(AdConfig.admobBanner4);

        AdConfig.admobInterstitialIds.add(AdConfig.admobInter);
        AdConfig.admobInterstitialIds.add(AdConfig.admobInter1);
        AdConfig.admobInterstitialIds.add(AdConfig.admobInter2);
        AdConfig.admobInterstitialIds.add(AdConfig.admobInter3);
        AdConfig.admobInterstitialIds.add(AdConfig.admobInter4);

        AdConfig.nativeAdIds.add(AdConfig.admobNative);
        AdConfig.nativeAdIds.add(AdConfig.admobNative1);
        AdConfig.nativeAdIds.add(AdConfig.admobNative2);
        AdConfig.nativeAdIds.add(AdConfig.admobNative3);
        AdConfig.nativeAdIds.add(AdConfig.admobNative4);

        AdConfig.bannerNativeAdIds.add(AdConfig.admobNative);
        AdConfig.bannerNativeAdIds.add(AdConfig.admobNative1);
        AdConfig.bannerNativeAdIds.add(AdConfig.admobNative2);
        AdConfig.bannerNativeAdIds.add(AdConfig.admobNative3);
        AdConfig.bannerNativeAdIds.add(AdConfig.admobNative4);

        AdConfig.admobAppOpenIds.add(AdConfig.admobOpen);
        AdConfig.admobAppOpenIds.add(AdConfig.admobOpen1);
        AdConfig.admobAppOpenIds.add(AdConfig.admobOpen2);
        AdConfig.admobAppOpenIds.add(AdConfig.admobOpen3);
        AdConfig.admobAppOpenIds.add(AdConfig.admobOpen4);

        AdConfig.fbBannerIds.add(AdConfig.fbBanner);
        AdConfig.fbBannerIds.add(AdConfig.fbBanner1);
        AdConfig.fbBannerIds.add(AdConfig.fbBanner2);
        AdConfig.fbBannerIds.add(AdConfig.fbBanner3);
        AdConfig.fbBannerIds.add(AdConfig.fbBanner4);

        AdConfig.fbNativeBannerIds.add(AdConfig.fbNativeBanner);
        AdConfig.fbNativeBannerIds.add(AdConfig.fbNativeBanner1);
        AdConfig.fbNativeBannerIds.add(AdConfig.fbNativeBanner2);
        AdConfig.fbNativeBannerIds.add(AdConfig.fbNativeBanner3);
        AdConfig.fbNativeBannerIds.add(AdConfig.fbNativeBanner4);

        AdConfig.fbInterstitialIds.add(AdConfig.fbInter);
        AdConfig.fbInterstitialIds.add(AdConfig.fbInter1);
        AdConfig.fbInterstitialIds.add(AdConfig.fbInter2);
        AdConfig.fbInterstitialIds.add(AdConfig.fbInter3);
        AdConfig.fbInterstitialIds.add(AdConfig.fbInter4);

        AdConfig.fbNativeIds.add(AdConfig.fbNative);
        AdConfig.fbNativeIds.add(AdConfig.fbNative1);
        AdConfig.fbNativeIds.add(AdConfig.fbNative2);
        AdConfig.fbNativeIds.add(AdConfig.fbNative3);
        AdConfig.fbNativeIds.add(AdConfig.fbNative4);

        // Runs after all nine lists are appended. adProvider "0" loads native, banner and
        // interstitial through NativeAdLoader and AdInterstitialManager. Any other value uses
        // InterstitialManager and AdDisplayHelper, the same split the screens use when showing
        // ads.
        if (AdConfig.adProvider.equalsIgnoreCase("0")){

            Log.e("DKFKFKKFKFK","if");
            NativeAdLoader.loadNativeAd(this);
            NativeAdLoader.loadBannerAd(this);
            AdInterstitialManager.getInstance().loadInterstitial(this);

        }else {
            Log.e("DKFKFKKFKFK","else");
            InterstitialManager.getInstance().loadInterstitial(this);
            AdDisplayHelper.loadNativeAd(this);
            AdDisplayHelper.loadBannerAd(this);
        }

        // The cast throws ClassCastException if the application is not Panchang2024; navigateNext
        // checks with instanceof first. Each call replaces appOpenAdManager with a new one, and
        // navigateNext later reads this field.
        Panchang2024 application = (Panchang2024) getApplication();
        application.appOpenAdManager = new AppOpenAdManager(application);
        application.appOpenAdManager.loadAd(this);

    }

    public final void initAds ( ) {
        if (initStarted.getAndSet( true )) return; // Prevent double init

        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The lock guards the initializing and initialized flags. If either is set, control breaks
        // out of the labelled block and goes straight to the ad-config request, so the config
        // fetch still happens when the ads SDK was set up earlier.
        Object lock = settingManager.lock;
        initialize:
        {
            synchronized (lock) {
                if (settingManager.initializing || settingManager.initialized) {
                    break initialize;
                }
                // Set while still holding the lock and before the slow service work, so a
                // concurrent caller sees initializing and skips.
                settingManager.initializing = true;
            }
            // serviceLock is held while connecting, attaching the listener and adapter creator,
            // pushing any request configuration and choosing the init thread.
            synchronized (settingManager.serviceLock) {
                try {
                    settingManager.connectService(this);
                    ((SettingManagerService) settingManager.service).setInitializationListener(new InitializationListener(settingManager));
                    ((SettingManagerService) settingManager.service).setAdapterCreator(new AdapterCreator());
                    Object configuration = settingManager.requestConfiguration;
                    // The configuration parcel is sent only when childDirectedTreatment or
                    // underAgeOfConsent differs from -1. A RemoteException from that send is
                    // logged, and setup continues.
                    if (((RequestConfiguration) configuration).childDirectedTreatment != -1
                            || ((RequestConfiguration) configuration).underAgeOfConsent != -1) {
                        RequestConfiguration requestConfiguration = (RequestConfiguration) configuration;
                        try {
                            ((SettingManagerService) settingManager.service).setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdLogger.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failure while connecting or setting listeners is only logged;
                    // Flags.initialize and the thread choice still run.
                    AdLogger.w("MobileAdsSettingManager initialization failed", e);
                }
                Flags.initialize(this);
                // Choose between a background thread and the calling thread for initialization
                chooseThread:
                {
                    // Both branches read the same flag, Flags.initOnBackgroundThread. If neither check leads to an
                    // executor, initialization runs synchronously on this thread.
                    if ((Boolean) BackgroundInitSwitch.a.value()) {
                        FlagKey flag = Flags.initOnBackgroundThread;
                        if ((Boolean) ClientSingletons.INSTANCE.flagReader.read(flag)) {
                            AdLogger.d("Initializing on bg thread");
                            AdExecutors.a.execute(new InitializationRunnable(settingManager, this, 0));
                            break chooseThread;
                        }
                    }
                    if ((Boolean) BackgroundInitSwitch.b.value()) {
                        FlagKey flag = Flags.initOnBackgroundThread;
                        if ((Boolean) ClientSingletons.INSTANCE.flagReader.read(flag)) {
                            AdExecutors.b.execute(new InitializationRunnable(settingManager, this, 1));
                        } else {
                            AdLogger.d("Initializing on calling thread");
                            settingManager.initializeOnCallingThread(this);
                        }
                    } else {
                        AdLogger.d("Initializing on calling thread");
                        settingManager.initializeOnCallingThread(this);
                    }
                }
            }
        }

        // Enqueues a GET to adConfigUrl; the body goes to AdConfigLoader.parseAdConfig.
        RequestQueue queue = Volley.newRequestQueue( this );
        // Errors go to TypedCallbackWrapper kind 16. The queue is new per call, and initStarted
        // limits this to one request per instance.
        StringRequest bannerRequest = new StringRequest(Request.Method.GET, AdConfig.adConfigUrl,
                new AdConfigLoader(4, this)::parseAdConfig, new TypedCallbackWrapper(16, this));
        queue.add(bannerRequest);
    }

    /**
     * With appOpenEnabled "1" and a Panchang2024 application, this method starts no activity
     * itself; it asks the app open manager to show an ad, and the callback (AdBackCallbackA kind
     * 13) navigates, at once when the manager is still null. Otherwise the target depends on
     * privacyStatus: "accept" opens Home_Activity, anything else, including "", opens
     * TermsCondition_Activity.
     */
    public final void navigateNext(){
        if (AdConfig.appOpenEnabled.equalsIgnoreCase("1")) {

            // App Open Ad ऐप शुरू होने पर
            Application app = getApplication();
            if (app instanceof Panchang2024) {
                AdBackCallbackA callback = new AdBackCallbackA( 13, this);
                AppOpenAdManager appOpenAdManager = ( (Panchang2024) app ).appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.showAdIfAvailable( this, callback );
                } else {
                    // No manager yet: navigate as without app-open.
                    callback.onAdClosed();
                }
            } else {
                // Without a Panchang2024 application there is no manager to ask, so the privacy
                // choice decides directly, exactly as in the outer else.
                if ((privacyStatus).equals("accept")) {
                    startActivity(new Intent(this, Home_Activity.class));
                } else {
                    startActivity(new Intent(this, TermsCondition_Activity.class));
                }
            }
        }else {

            if ((privacyStatus).equals("accept")) {
                startActivity(new Intent(this, Home_Activity.class));
            } else {
                startActivity(new Intent(this, TermsCondition_Activity.class));
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String encoded = AdConfig.admobBanner;

        // The second assignment replaces the first, so adConfigUrl ends as the decrypted base
        // followed by "?pkg=" and this app's package name. initAds later requests exactly this
        // URL.
        AdConfig.adConfigUrl = EncryptedConfig.decryptString();
        AdConfig.adConfigUrl =  EncryptedConfig.decryptString()+"?pkg="+getPackageName();

        Log.e("QWIIIEIEIE",getClass().getSimpleName());
        Log.e("QWIIIEIEIE",AdConfig.adConfigUrl+"");

        RemoteConfig firebaseRemoteConfig = ((RemoteConfigComponent) CoreApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        // Fallback only: used when the metadata prefs have no minimum_fetch_interval_in_seconds
        // entry.
        long cacheExpiryInSeconds = FetchHandler.defaultMinimumFetchInterval;

        RemoteConfigSettings configSettings = new RemoteConfigSettings();
        // A 60 s timeout and a 0 s minimum interval are applied through SettingsTask kind 4 on the
        // remote config executor.
        configSettings.fetchTimeoutInSeconds = 60L;
        configSettings.minimumFetchIntervalInSeconds = 0L;
        TaskRunner.call(new SettingsTask(firebaseRemoteConfig, 4, configSettings), firebaseRemoteConfig.executor);

        FetchHandler fetchHandler = firebaseRemoteConfig.fetchHandler;
        FetchMetadata metadata = fetchHandler.metadata;
        long minimumFetchInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", cacheExpiryInSeconds);
        // The copy leaves fetchHandler.customHeaders unchanged while this fetch adds the
        // fetch-type header BASE/1.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // Chain: once the stored fetched configs are available, FetchContinuation runs on the
        // fetch handler's executor with the interval and headers. FetchResultContinuation kind 4
        // then runs on DirectExecutor, followed by ActivateContinuation on the remote config
        // executor; these last two are onSuccessTask stages.
        TaskImpl activate = fetchHandler.fetchedConfigs.get().continueWithTask(fetchHandler.executor,
                new FetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(DirectExecutor.INSTANCE, new FetchResultContinuation(4))
                .onSuccessTask(firebaseRemoteConfig.executor, new ActivateContinuation(firebaseRemoteConfig));

        RemoteConfigCompleteListener listener = new RemoteConfigCompleteListener(0, this);
        // RemoteConfigCompleteListener kind 0 is wrapped with the default task executor and added
        // straight to the activation task's listener queue.
        CompletionListenerEntry taskCompletionSource = new CompletionListenerEntry( (Executor) TaskGlobals.defaultTaskSource, (OnCompleteListener) listener );

        activate.listenerQueue.add( taskCompletionSource );

        FragmentHost lifecycleFragment = LifecycleCallback.getFragment(new ActivityHolder(this));

        TaskOnStopCallback stopCallback;
        // Holding the fragment's monitor makes the look-up-or-create of the TaskOnStopCallback a
        // single step. The listener entry is then registered with that callback through a
        // WeakReference.
        synchronized (lifecycleFragment) {
            stopCallback = (TaskOnStopCallback) lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
        }
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference<>(taskCompletionSource));
        }
        // Called only after the listener is queued, so a chain that already finished during setup
        // still reaches it.
        activate.flushIfComplete();
        try {
            // Any exception from creating ConfigFetcher or starting its fetch (callback
            // TypedDelegate kind 19) is logged and swallowed. Startup then goes on to the privacy
            // read and the consent request.
            fetcher = new ConfigFetcher( this );

            fetcher.fetch(new TypedDelegate(19, this));
        } catch (Exception e) {
            try {
                Log.e("KFKFKFKFK",""+e.getMessage());

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Uses PrefsStore mode 1, the same construction TermsCondition_Activity uses. A missing
        // "Privacy" entry gives "", which navigateNext sends to the terms screen.
        privacyStatus=new PrefsStore(this,1).preferences.getString("Privacy", "");
        // StartupThread runs alongside the rest of onCreate, and nothing here waits for it.
        StartupThread startupThread = new StartupThread(this);
        startupThread.start();

        Context applicationContext = getApplicationContext();
        // The shared instance is created once, from the application context, and reused by later
        // calls.
        if (AdBackCallbackA.instance == null) {
            AdBackCallbackA.instance = new AdBackCallbackA(applicationContext);
        }
        consentManager = AdBackCallbackA.instance;
        ConsentCallback onConsentGathered = new ConsentCallback(19, this);

        // Debug settings: treat emulators and listed test devices as test devices
        ArrayList testDeviceIds = new ArrayList<>();
        // testDeviceIds is created empty, so in practice only an emulator sets testDevice.
        boolean testDevice = DeviceUtils.isEmulator()
                || testDeviceIds.contains(DeviceUtils.getHashedDeviceId(getApplicationContext()));
        // Geography 0, no under-age tag and a null appId go into the consent request.
        DebugSettings debugSettings = new DebugSettings(0, 0);
        debugSettings.testDevice = testDevice;
        debugSettings.geography = 0;
        RequestParameters parameters = new RequestParameters();
        parameters.tagForUnderAgeOfConsent = false;
        parameters.appId = null;
        parameters.debugSettings = debugSettings;

        ConsentInfo consentInfo = (ConsentInfo) consentManager.consentInformation;
        ConsentSuccessListener successListener = new ConsentSuccessListener(this, 9, onConsentGathered);
        ConsentCallback failureListener = new ConsentCallback(20, onConsentGathered);
        // requestPending is set under the consent lock before the update is queued.
        synchronized (consentInfo.lock) {
            consentInfo.requestPending = true;
        }
        ConsentRequester requester = consentInfo.requester;
        // The update runs on the requester's executor. Success goes through ConsentSuccessListener
        // kind 9 and failure through ConsentCallback kind 20. Both wrap the same onConsentGathered
        // callback, kind 19.
        requester.executor.execute(new ConsentUpdateRunnable(requester, this, parameters, successListener, failureListener));

        // This check uses whatever consent state exists now, before the queued update finishes.
        // Any later initAds call is cut short by initStarted.
        if (((ConsentInfo) consentManager.consentInformation).canRequestAds()) {
            initAds();
        }

    }

}
