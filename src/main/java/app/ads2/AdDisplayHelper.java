package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.AdLogger;

import builders.RequestBuilder;
import nativead.NativeAdOptionsParcel;
import nativeads.NativeAdWrapper;
import sdk.AdLoader;
import sdk.AdRequestData;

/**
 * The AdMob-first counterpart of NativeAdLoader, used when AdConfig.adProvider is not "0". AdMob
 * native ads load first; when one fails, AdLoadListener kind 0 or 1 loads a Facebook ad into
 * fbNativeAd or fbBannerAd instead. The show methods share NativeAdLoader's call counters and
 * frequencies.
 */
public abstract class AdDisplayHelper {

    // AdMob id rotation over AdConfig.nativeAdIds and AdConfig.bannerNativeAdIds
    public static int nativeAdIndex = -1;
    public static String nativeAdId = "0";
    public static int bannerAdIndex = -1;
    public static String bannerAdId = "0";

    // Facebook fallback rotation, advanced by AdLoadListener
    public static int lastNativeIndex = -1;
    public static String placeholderId = "0";
    public static int lastShownIndex = -1;
    public static String fallbackId = "0";

    // Compared with AdConfig.nativeLoadThreshold before each Facebook banner fallback load
    public static int fbBannerShownCount = 1;

    // Loaded AdMob and FB ads
    public static NativeAdWrapper admobNativeAd, admobBannerAd;
    public static NativeAd fbNativeAd;
    public static NativeBannerAd fbBannerAd;

    /**
     * Requests an AdMob native ad with the next id from AdConfig.nativeAdIds ("0" when the list is
     * empty). NativeAdLoadedListener kind 0 stores the result in admobNativeAd.
     */
    public static void loadNativeAd(Activity activity) {
        nativeAdIndex = (nativeAdIndex >= AdConfig.nativeAdIds.size() - 1) ? 0 : nativeAdIndex + 1;
        try {
            nativeAdId = AdConfig.nativeAdIds.get(nativeAdIndex);
        } catch (Exception e) {
            nativeAdId = "0";
        }
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, nativeAdId);
        loaderBuilder.forNativeAd(new NativeAdLoadedListener(0));
        try {loaderBuilder.remote.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));} catch (RemoteException e2) {AdLogger.w("Failed to specify native ad options", e2);}
        loaderBuilder.withAdListener(new AdLoadListener(0, activity));
        loaderBuilder.build().loadAd(new AdRequestData(new RequestBuilder(14)));
    }

    /**
     * Banner counterpart of loadNativeAd over AdConfig.bannerNativeAdIds;
     * BannerNativeAdLoadedListener kind 0 stores the result in admobBannerAd.
     */
    public static void loadBannerAd(Activity activity) {
        bannerAdIndex = (bannerAdIndex >= AdConfig.bannerNativeAdIds.size() - 1) ? 0 : bannerAdIndex + 1;
        try {
            bannerAdId = AdConfig.bannerNativeAdIds.get(bannerAdIndex);
        } catch (Exception e) {
            bannerAdId = "0";
        }
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, bannerAdId);
        loaderBuilder.forNativeAd(new BannerNativeAdLoadedListener(0));
        loaderBuilder.withAdListener(new AdLoadListener(1, activity));
        loaderBuilder.build().loadAd(new AdRequestData(new RequestBuilder(14)));
    }

    /**
     * Same gate as NativeAdLoader.showNativeAd: renders only when AdConfig.nativeCallCounter is a
     * multiple of the frequency, and otherwise hides the shimmer and the AdMob container.
     */
    public static void maybeShowNativeAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {
        int frequency = AdConfig.admobPriorityFlag ? AdConfig.admobFrequency : AdConfig.fbFrequency;
        if (AdConfig.nativeCallCounter % frequency == 0) {
            renderNativeAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);
        } else {
            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.GONE);
        }
        AdConfig.nativeCallCounter++;
    }

    /**
     * Banner counterpart of maybeShowNativeAd, driven by AdConfig.bannerCallCounter.
     */
    public static void maybeShowBannerAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {
        int frequency = AdConfig.admobPriorityFlag ? AdConfig.admobFrequency : AdConfig.fbFrequency;
        if (AdConfig.bannerCallCounter % frequency == 0) {
            renderBannerAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);
        } else {
            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.GONE);
        }
        AdConfig.bannerCallCounter++;
    }

    /**
     * Tries the AdMob ad first, then a loaded FB ad, and otherwise hides the placeholders. Either
     * way the next AdMob load is posted after AdConfig.showDelayMillis.
     */
    public static void renderNativeAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        if (admobNativeAd != null) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdLoader.drawAdmobNative(activity, admobNativeAd, admobNativeAdContainer);
            Log.e("show_admob", "ADX native");

        } else if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdLoader.drawFbNative(activity, fbNativeAd, fbNativeAdContainer);
            Log.e("show_admob", "A_TO_F fb native");

        } else {
            admobNativeAdContainer.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.GONE);
        }

        new Handler().postDelayed(new DelayedShowTask(activity, 0), AdConfig.showDelayMillis);
    }

    /**
     * Banner counterpart of renderNativeAd with the small AdMob layout and the FB native banner.
     */
    public static void renderBannerAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        if (admobBannerAd != null) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdLoader.drawAdmobBanner(activity, admobBannerAd, admobNativeAdContainer);
            Log.e("show_admob_banner", "ADX banner");

        } else if (fbBannerAd != null && fbBannerAd.isAdLoaded()) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdLoader.drawFbBanner(activity, fbBannerAd, fbNativeAdContainer);
            // Feeds the fallback gate in AdLoadListener kind 1.
            fbBannerShownCount++;
            Log.e("show_admob_banner", "A_TO_F fb banner " + fbBannerShownCount);

        } else {
            admobNativeAdContainer.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.GONE);
        }

        new Handler().postDelayed(new DelayedShowTask(activity, 1), AdConfig.showDelayMillis);
    }
}
