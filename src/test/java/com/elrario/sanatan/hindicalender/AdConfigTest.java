/*
 * Checks how AdConfigLoader.parseAdConfig fills AdConfig's static fields and id lists from a JSON
 * resource that setUp reads. Each test starts from the statics as AdState resets them and restores
 * them in tearDown, so static values never carry over between tests. After each parse the main
 * looper is idled, so any work posted to the main thread has run before the asserts. One test
 * checks a full parse and the ids each provider's managers pick. The other tests feed variants of
 * the same JSON, one with a key renamed and one with a number made invalid, to show which fields
 * were set before the parse stopped.
 */
package com.elrario.sanatan.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfigLoader;
import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

/** Ad-config parse rules: AdConfigLoader.parseAdConfig on the served config's shape (stubs/ad-config.json). */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    /**
     * This is created fresh per test. Its constructor saves and resets the ad statics, and
     * tearDown puts them back.
     */
    private AdState state;
    private AdConfigLoader loader;
    private String json;

    @Before
    public void setUp() throws Exception {
        state = new AdState();
        // the Splash screen is the listener of the config request, as in Splash_Activity.initAds
        loader = new AdConfigLoader(4, Robolectric.buildActivity(Splash_Activity.class).get());
        // The whole resource is read as UTF-8. If the resource is missing, the stream is null and
        // readAllBytes fails setUp with a NullPointerException.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("ad-config.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @After
    public void tearDown() throws Exception {
        state.restore();
    }

    /**
     * Builds the five ids the JSON is expected to hold for a prefix; ids("fb-native") gives
     * placeholder-fb-native-0 to placeholder-fb-native-4. List equality therefore also checks
     * their order.
     */
    private static List<String> ids(String prefix) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 5; i++) ids.add("placeholder-" + prefix + "-" + i);
        return ids;
    }

    /** The values land in AdConfig, and the lists that each provider's loaders read fill. */
    @Test
    public void servedConfigFillsAdConfigAndTheListsTheLoadersRead() {
        // The fields are seeded with "0", a value the JSON does not supply, so the asserts prove
        // the parse wrote them. For the ids, "0" is in no list, so a contains check passes only if
        // a new id was picked.
        AdConfig.adsEnabled = "0";
        AdInterstitialManager.currentAdUnitId = NativeAdLoader.nativeAdId = NativeAdLoader.bannerAdId = "0";
        loader.parseAdConfig(json);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", AdConfig.adsEnabled);
        assertEquals("0", AdConfig.promoDialogFlag);
        assertEquals("https://example.com/update", AdConfig.webLink);
        assertEquals(3, AdConfig.fbFrequency);
        assertEquals(3, AdConfig.admobFrequency);
        assertEquals(ids("fb-interstitial"), AdConfig.fbInterstitialIds);
        assertEquals(ids("admob-interstitial"), AdConfig.admobInterstitialIds);
        assertEquals(ids("admob-native"), AdConfig.nativeAdIds);
        // nativeAdIds and bannerNativeAdIds are both expected to hold the admob-native ids.
        assertEquals(ids("admob-native"), AdConfig.bannerNativeAdIds);
        assertEquals(ids("fb-native"), AdConfig.fbNativeIds);
        assertEquals(ids("fb-native-banner"), AdConfig.fbNativeBannerIds);
        assertEquals(ids("admob-banner"), AdConfig.admobBannerIds);
        // provider "0" preloads from them
        assertTrue(AdConfig.fbInterstitialIds.contains(AdInterstitialManager.currentAdUnitId));
        assertTrue(AdConfig.fbNativeIds.contains(NativeAdLoader.nativeAdId));
        assertTrue(AdConfig.fbNativeBannerIds.contains(NativeAdLoader.bannerAdId));

        // A second parse runs with adProvider "1", and the other managers' ids are reseeded to
        // "0". The contains checks then show that this provider's managers also took their ids
        // from the filled lists.
        AdConfig.adProvider = "1";
        InterstitialManager.currentAdUnitId = InterstitialManager.nextAdUnitId = "0";
        AdDisplayHelper.nativeAdId = AdDisplayHelper.bannerAdId = AdDisplayHelper.placeholderId = AdDisplayHelper.fallbackId = "0";
        loader.parseAdConfig(json);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdConfig.admobInterstitialIds.contains(InterstitialManager.currentAdUnitId));
        assertTrue(AdConfig.fbInterstitialIds.contains(InterstitialManager.nextAdUnitId));
        assertTrue(AdConfig.nativeAdIds.contains(AdDisplayHelper.nativeAdId));
        assertTrue(AdConfig.bannerNativeAdIds.contains(AdDisplayHelper.bannerAdId));
        assertTrue(AdConfig.fbNativeIds.contains(AdDisplayHelper.placeholderId));
        assertTrue(AdConfig.fbNativeBannerIds.contains(AdDisplayHelper.fallbackId));
    }

    /** A missing string key keeps the fields read before it, leaves the later ones and fills no list. */
    @Test
    public void missingKeyKeepsTheEarlierFieldsAndFillsNoList() {
        AdConfig.admobNative = "before";
        AdConfig.fbInter = "before";
        // The renamed key is absent from the JSON. The empty lists and the null manager instance
        // show that the steps which fill lists and create a manager never ran; AdState cleared
        // both before the test.
        loader.parseAdConfig(json.replace("\"admob_native\"", "\"admob_native_gone\""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("placeholder-admob-interstitial-4", AdConfig.admobInter4);
        assertEquals("before", AdConfig.admobNative);
        assertEquals("before", AdConfig.fbInter);
        assertTrue(AdConfig.fbInterstitialIds.isEmpty());
        assertTrue(AdConfig.fbNativeIds.isEmpty());
        assertTrue(AdConfig.admobBannerIds.isEmpty());
        assertNull(AdInterstitialManager.instance);
    }

    /**
     * A bad number stops the numeric settings: showDelayMillis and both load thresholds fall back
     * to their defaults, refreshDelayMillis (read before it) keeps its new value, the frequencies
     * (read after it) their old ones; the lists still fill.
     */
    @Test
    public void badNumberFallsBackToTheDefaults() {
        // These values differ from both the JSON and the defaults, so old, default and new values
        // can be told apart: 5 and 6 should survive, and the thresholds of 1 should become 20.
        AdConfig.fbFrequency = 5;
        AdConfig.admobFrequency = 6;
        AdConfig.nativeLoadThreshold = 1;
        AdConfig.bannerLoadThreshold = 1;
        // loadersec becomes 1500, but showDelayMillis is expected to be the default 2000.
        // fb_intervid1 becomes 1234, which is expected in refreshDelayMillis. fb_count set to
        // "many" is the bad number.
        loader.parseAdConfig(json.replace("\"loadersec\": \"2000\"", "\"loadersec\": \"1500\"")
                .replace("\"fb_intervid1\": \"2000\"", "\"fb_intervid1\": \"1234\"")
                .replace("\"fb_count\": \"20\"", "\"fb_count\": \"many\""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, AdConfig.showDelayMillis);
        assertEquals(1234, AdConfig.refreshDelayMillis);
        assertEquals(20, AdConfig.bannerLoadThreshold);
        assertEquals(20, AdConfig.nativeLoadThreshold);
        assertEquals(5, AdConfig.fbFrequency);
        assertEquals(6, AdConfig.admobFrequency);
        assertEquals(ids("fb-interstitial"), AdConfig.fbInterstitialIds);
    }
}
