package com.elrario.sanatan.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elrario.sanatan.hindicalender.All_Activity.AnnualCalendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.DainikPanchang_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Festival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Nakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Rashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Setting_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vrat_Activity;
import com.google.android.gms.internal.ads.InternalNativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;
import interstitial.InterstitialHandle;
import media.NativeVideoHolder;

/** Ads on the screens and back through an interstitial, for both ad providers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String[] PROVIDERS = {"0", "1"};
    private AdState state;

    @Before
    public void cleanAds() throws Exception {
        state = new AdState();
    }

    @After
    public void restoreAds() throws Exception {
        state.restore();
    }

    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return activity;
    }

    private static void back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Native, native-banner and banner slots stay empty with the stand-ins and end hidden. */
    @Test
    public void screensHideTheirUnfilledAdSlots() {
        for (String provider : PROVIDERS) {
            AdConfig.adProvider = provider;
            for (Class<? extends Activity> screen : new Class[]{DainikPanchang_Activity.class, Calendar_Activity.class}) {
                Activity activity = open(screen);
                String at = screen.getSimpleName() + ", provider " + provider;
                assertEquals(at, View.GONE, activity.findViewById(R.id.fdh).getVisibility());
                assertEquals(at, View.GONE, activity.findViewById(R.id.containerNX).getVisibility());
                assertEquals(at, 0, ((ViewGroup) activity.findViewById(R.id.containerNX)).getChildCount());
                assertEquals(at, 0, ((ViewGroup) activity.findViewById(R.id.fb_container)).getChildCount());
            }
            // BannerAdHolder: the AdMob banner and then its Facebook fallback fail
            ViewGroup banner = open(AnnualCalendar_Activity.class).findViewById(R.id.adContainer);
            assertEquals("provider " + provider, View.GONE, banner.getVisibility());
            assertEquals("provider " + provider, 0, banner.getChildCount());
        }
    }

    /**
     * With no ad, back runs the callback and the screen closes. Provider "0" passes
     * TypedDelegate (Calendar), AdBackCallbackA (AnnualCalendar, Rashifal), AdDismissAction
     * (DainikPanchang), AdConfigLoader (Nakshatra), TypedCallbackWrapper (Setting) and a lambda
     * (Festival) to AdInterstitialManager; the other provider passes AdBackCallbackA, AdDismissAction,
     * TypedCallbackWrapper (twice), AdConfigLoader, TypedDelegate and a lambda to InterstitialManager.
     */
    @Test
    public void backRunsEveryKindOfCallbackThroughBothManagers() {
        AdConfig.rashifalAdsEnabled = "1";
        AdConfig.settingAdsEnabled = "1";
        Class[] screens = {Calendar_Activity.class, AnnualCalendar_Activity.class, DainikPanchang_Activity.class,
                Nakshatra_Activity.class, Rashifal_Activity.class, Setting_Activity.class, Festival_Activity.class};
        for (String provider : PROVIDERS) {
            AdConfig.adProvider = provider;
            for (Class<? extends Activity> screen : screens) {
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                back(activity);
                assertTrue(screen.getSimpleName() + ", provider " + provider, activity.isFinishing());
            }
        }
    }

    private static Dialog loadingDialog(String provider) {
        return provider.equals("0") ? AdInterstitialManager.getInstance().loadingDialog : InterstitialManager.getInstance().loadingDialog;
    }

    private static boolean dialogShowing(String provider) {
        Dialog dialog = loadingDialog(provider);
        return dialog != null && dialog.isShowing();
    }

    private static void setCount(String provider, int count) {
        if (provider.equals("0")) AdConfig.admobInterCount = count; else AdConfig.interCount = count;
    }

    private static int count(String provider) {
        return provider.equals("0") ? AdConfig.admobInterCount : AdConfig.interCount;
    }

    /**
     * An ad object that exists but never filled (the FB object a failed preload leaves, then an
     * AdMob one): with frequency 3, a skipped turn closes the screen at once; a shown turn opens the
     * loading dialog, and after refreshDelayMillis the delayed task (FbInterstitialShowTask, AdmobInterstitialShowTask, DelayedJob,
     * ActivityTask) dismisses it, counts the turn and only then runs the back callback.
     */
    @Test
    public void backWithAnUnfilledAdShowsTheLoadingDialogOnItsTurnAndStillCloses() {
        AdConfig.fbFrequency = 3;
        for (String provider : PROVIDERS) {
            AdConfig.adProvider = provider;
            Activity first = open(Vrat_Activity.class);
            if (provider.equals("0")) AdInterstitialManager.getInstance().loadInterstitial(first);
            else InterstitialManager.getInstance().loadInterstitial(first);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(provider.equals("0") ? AdInterstitialManager.getInstance().fbInterstitialAd : InterstitialManager.getInstance().interstitialAd);
            for (int round = 0; round < 2; round++) {
                if (round == 1 && provider.equals("0")) {
                    AdInterstitialManager.getInstance().fbInterstitialAd = null;
                    AdInterstitialManager.gInterstitialAd = new InterstitialHandle() {};
                } else if (round == 1) {
                    InterstitialManager.preparedAd = new InterstitialHandle() {};
                }
                String at = "provider " + provider + ", round " + round;
                Activity skipped = open(Vrat_Activity.class);
                setCount(provider, 1);
                back(skipped);
                assertTrue(at, skipped.isFinishing());
                assertFalse(at, dialogShowing(provider));
                assertEquals(at, 2, count(provider));

                Activity shown = open(Vrat_Activity.class);
                setCount(provider, 3);
                back(shown);
                assertTrue(at, dialogShowing(provider));
                assertFalse(at, shown.isFinishing());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.refreshDelayMillis));
                assertFalse(at, dialogShowing(provider));
                assertTrue(at, shown.isFinishing());
                assertEquals(at, 4, count(provider));
            }
        }
    }

    /**
     * A native slot renders (here: finds no ad and hides) only when the call count is a multiple
     * of the frequency, and only a rendered slot loads the next ad, whose fallback ends in an
     * unfilled Facebook ad object.
     */
    @Test
    public void nativeSlotRendersAndLoadsTheNextAdOnlyOnItsTurn() {
        AdConfig.fbFrequency = 2;
        for (String provider : PROVIDERS) {
            AdConfig.adProvider = provider;
            AdConfig.nativeCallCounter = 1;
            open(DainikPanchang_Activity.class);
            assertEquals(2, AdConfig.nativeCallCounter);
            assertNull("provider " + provider, provider.equals("0") ? NativeAdLoader.fbNativeAd : AdDisplayHelper.fbNativeAd);
            open(DainikPanchang_Activity.class);
            assertEquals(3, AdConfig.nativeCallCounter);
            assertNotNull("provider " + provider, provider.equals("0") ? NativeAdLoader.fbNativeAd : AdDisplayHelper.fbNativeAd);
        }
    }

    /** An AdMob banner ad without media content (an image-less ad) is drawn, not crashed on. */
    @Test
    public void admobBannerWithoutMediaContentIsDrawn() {
        AdConfig.adProvider = "0";
        NativeAdLoader.admobBannerAd = new InternalNativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return null; }
            public String getCallToAction() { return null; }
            public String getPrice() { return null; }
            public String getStore() { return null; }
            public Double getStarRating() { return null; }
            public String getAdvertiser() { return null; }
            public NativeVideoHolder getMediaContent() { return null; }
        };
        ViewGroup container = open(Calendar_Activity.class).findViewById(R.id.containerNX);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }
}
