/*
 * Snapshots the static state of five ad classes by reflection, then resets chosen fields so that
 * every test starts alike. Non-final statics are saved by value. Final statics holding a List are
 * copied, because the list object stays the same and only its contents can change. The constructor
 * clears those lists and writes start values. restore writes every saved field back and refills
 * each list from its copy.
 */
package com.elrario.sanatan.hindicalender;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

/**
 * Saves the ad glue's static fields, starts a test with no ad objects, empty id lists, counts at
 * their start values, ads on and frequency 1, and puts every saved field back in restore().
 */
final class AdState {
    private static final Class<?>[] OWNERS = {AdConfig.class, AdInterstitialManager.class,
            InterstitialManager.class, NativeAdLoader.class, AdDisplayHelper.class};
    private final Map<Field, Object> saved = new HashMap<>();
    /**
     * Keyed by identity so that equal lists, for example two empty ones, stay separate entries. A
     * HashMap would merge them, because List equality compares contents.
     */
    private final Map<List<Object>, List<Object>> lists = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    AdState() throws IllegalAccessException {
        for (Class<?> owner : OWNERS) {
            for (Field f : owner.getDeclaredFields()) {
                int m = f.getModifiers();
                // Instance fields and synthetic fields are skipped. setAccessible lets private
                // statics be read and later set.
                if (!Modifier.isStatic(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                Object value = f.get(null);
                // Every non-final static is saved, even one the resets below leave alone, so
                // restore also undoes anything the code under test writes there.
                if (!Modifier.isFinal(m)) {
                    saved.put(f, value);
                } else if (value instanceof List) {
                    lists.put((List<Object>) value, new ArrayList<>((List<Object>) value));
                }
            }
        }
        // Lists are cleared only after all owners are scanned, so each copy holds the contents
        // from before the test.
        for (List<Object> list : lists.keySet()) list.clear();
        AdInterstitialManager.instance = null;
        AdInterstitialManager.gInterstitialAd = null;
        AdInterstitialManager.adLimitCounter = 0;
        AdInterstitialManager.adRequestCount = 0;
        InterstitialManager.instance = null;
        InterstitialManager.preparedAd = null;
        InterstitialManager.loadCount = 0;
        InterstitialManager.displayCount = 0;
        NativeAdLoader.fbNativeAd = null;
        NativeAdLoader.fbBannerAd = null;
        NativeAdLoader.fbNativeShownCount = 1;
        NativeAdLoader.fbBannerShownCount = 1;
        AdDisplayHelper.fbNativeAd = null;
        AdDisplayHelper.fbBannerAd = null;
        AdDisplayHelper.fbBannerShownCount = 1;
        AdConfig.adsEnabled = "1";
        AdConfig.admobPriorityFlag = false;
        AdConfig.fbFrequency = 1;
        AdConfig.admobFrequency = 1;
        AdConfig.interCount = 0;
        AdConfig.admobInterCount = 0;
        AdConfig.nativeCallCounter = 1;
        AdConfig.bannerCallCounter = 1;
        AdConfig.nativeLoadThreshold = 20;
        AdConfig.refreshDelayMillis = 2000;
        AdConfig.showDelayMillis = 2000;
    }

    void restore() throws IllegalAccessException {
        // Reference fields get their saved object back. Final lists keep their identity and are
        // refilled with their old contents.
        for (Map.Entry<Field, Object> e : saved.entrySet()) e.getKey().set(null, e.getValue());
        for (Map.Entry<List<Object>, List<Object>> e : lists.entrySet()) {
            e.getKey().clear();
            e.getKey().addAll(e.getValue());
        }
    }
}
