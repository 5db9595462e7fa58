/*
 * Runs Robolectric tests that start Splash_Activity, pump the main looper and check which screen
 * it opens, what it logs and how the served ad config fills AdConfig. Before each test every
 * public field of AdConfig is saved, and after it those values are put back. After each test the
 * config URL property is also cleared, ConfigServer is stopped and AdBackCallbackA.instance is
 * reset, so no test sees another's state. launch and nextScreen poll until an activity intent
 * appears. A "Privacy" preference stored before launch picks Home over Terms.
 */
package com.elrario.sanatan.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Panchang2024;
import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.TermsCondition_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AppOpenAdManager;
import app.ads2.AdConfig;
import common.AdBackCallbackA;
import server.ConfigServer;
import storage.PrefsStore;

/** Start-up, the Splash side of the ad configuration, and the app-open ad on foreground. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Saved AdConfig values keyed by field, filled before and consumed after each test; list
     * values are stored as copies.
     */
    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void saveConfig() throws Exception {
        for (Field f : AdConfig.class.getFields()) {
            Object v = f.get(null);
            // A list is copied because a test or the app can change the same list object in place,
            // and keeping only the reference would save the changed contents.
            saved.put(f, v instanceof List ? new ArrayList<>((List<?>) v) : v);
        }
    }

    @After
    public void restoreConfig() throws Exception {
        for (Map.Entry<Field, Object> e : saved.entrySet()) {
            Object v = e.getKey().get(null);
            // Lists are emptied and refilled in place rather than replaced, so anything holding
            // the list object sees the restored contents, and final list fields are restored too.
            if (v instanceof List) {
                ((List) v).clear();
                ((List) v).addAll((List) e.getValue());
            } else if (!Modifier.isFinal(e.getKey().getModifiers())) {
                // Final non-list fields are skipped because Field.set cannot change a static final
                // field.
                e.getKey().set(null, e.getValue());
            }
        }
        // Cleared and stopped in every test, even those that never set or started them.
        System.clearProperty("panchang.config.url");
        ConfigServer.stop();
        AdBackCallbackA.instance = null;
    }

    /** Starts the launcher and runs the main looper until Splash opens its next screen. */
    private static String launch() throws InterruptedException {
        Robolectric.buildActivity(Splash_Activity.class).setup();
        return nextScreen();
    }

    private static String nextScreen() throws InterruptedException {
        Intent next = null;
        // Up to 200 rounds of 50 ms, about 10 seconds; each round runs the work posted to the main
        // looper, such as the stub ads' delayed failures, then takes the next started activity,
        // which is consumed by being read.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("Splash opened no screen", next);
        return next.getComponent().getClassName();
    }

    private static boolean logged(String tag, String text) {
        // True when any log line under exactly that tag contains the text as a substring.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void firstRunOpensTermsAndLogsTheFailedConfigRequest() throws Exception {
        // No server is started here, so the config request fails and is logged, yet Splash still
        // reaches Terms and the application's app-open manager stays null.
        assertEquals(TermsCondition_Activity.class.getName(), launch());
        assertTrue(logged("QWETDRD", "config request failed"));
        assertTrue(logged("RemoteConfig", "Config params updated"));
        assertNull(((Panchang2024) RuntimeEnvironment.getApplication()).appOpenAdManager);
    }

    @Test
    public void acceptedPrivacyOpensHomeThroughTheAppOpenCallback() throws Exception {
        // Storing "accept" under "Privacy" before launch makes Splash open Home instead of Terms.
        new PrefsStore(RuntimeEnvironment.getApplication(), 1).preferences.edit().putString("Privacy", "accept").commit();
        assertEquals(Home_Activity.class.getName(), launch());
    }

    @Test
    public void withAppOpenOffTheChoiceIsMadeDirectly() throws Exception {
        // Set before launch so Splash takes the branch without the app-open ad; restoreConfig puts
        // the old value back.
        AdConfig.appOpenEnabled = "0";
        new PrefsStore(RuntimeEnvironment.getApplication(), 1).preferences.edit().putString("Privacy", "accept").commit();
        assertEquals(Home_Activity.class.getName(), launch());
    }

    @Test
    public void servedConfigFillsAdConfigAndTheIdListsAndAppOpenStillNavigates() throws Exception {
        // The server is started and its URL published before Splash is built.
        System.setProperty("panchang.config.url", ConfigServer.start());
        Panchang2024 app = (Panchang2024) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        // Polls up to 100 rounds, about 5 seconds, until the app-open manager exists, then checks
        // that AdConfig holds the served values.
        for (int i = 0; i < 100 && app.appOpenAdManager == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://example.com/privacy-policy", AdConfig.privacyPolicy);
        assertEquals("https://example.com/terms", AdConfig.link);
        assertEquals("placeholder-admob-app-open-0", AdConfig.admobOpen);
        assertTrue(AdConfig.admobAppOpenIds.contains("placeholder-admob-app-open-4"));
        assertTrue(AdConfig.nativeAdIds.contains("placeholder-admob-native-0"));
        assertTrue(AdConfig.fbNativeIds.contains("placeholder-fb-native-0"));
        assertTrue(AdConfig.fbNativeBannerIds.contains("placeholder-fb-native-banner-0"));
        assertFalse(logged("QWETDRD", "config request failed"));
        assertEquals(TermsCondition_Activity.class.getName(), nextScreen());
        // The app-open ad never loads here, and the manager logs that it is not ready.
        assertTrue(logged("AppOpenAdManager", "not ready yet"));
    }

    @Test
    public void foregroundWithoutAnAdLoadsOneThroughTheStandIn() {
        Panchang2024 app = (Panchang2024) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(TermsCondition_Activity.class).setup();
        AppOpenAdManager manager = new AppOpenAdManager(app);
        app.appOpenAdManager = manager;
        app.onStart(ProcessLifecycleOwner.get());
        // Still loading right after onStart because the stub AppOpenAd.load posts its "No fill"
        // failure instead of calling back at once; idling the looper delivers it, which clears the
        // flag and leaves appOpenAd null.
        assertTrue(manager.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLoadingAd);
        assertNull(app.appOpenAd);
        assertTrue(logged("AppOpenAdManager", "onAdFailedToLoad: No fill"));
    }
}
