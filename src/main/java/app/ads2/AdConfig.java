/*
 * Holds the app's ad settings as mutable static fields: ad unit id strings per network and format,
 * string switches, load thresholds, show frequencies, delays, call counters and lists of ids.
 * Other classes read and write the fields directly, so together they form shared global state with
 * no synchronization. NativeAdLoader cycles through fbNativeIds and fbNativeBannerIds when loading
 * and only loads while the shown counters stay within nativeLoadThreshold. It picks fbFrequency or
 * admobFrequency by admobPriorityFlag and checks the call counters against it to decide which show
 * calls render an ad. It then schedules its follow-up task after showDelayMillis.
 */
package app.ads2;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static members, so no instance is needed to use it and the
 * fields act as one program-wide copy.
 */
public abstract class AdConfig {

    public static String fbBanner2 = "123";
    public static String fbBanner3 = "123";
    public static String fbBanner4 = "123";
    public static String fbInter = "123";
    public static String fbInter1 = "123";
    public static String fbInter2 = "123";
    public static String fbInter3 = "123";
    public static String fbInter4 = "123";
    public static String fbNative = "123";
    public static String fbNative1 = "123";
    public static String fbNative2 = "123";
    public static String fbNative3 = "123";
    public static String fbNative4 = "123";

    // compared against "0" before hiding the ad containers
    public static String placeholderFlag = "0";
    public static long refreshDelayMillis = 2000;

    public static String fbNativeBanner = "0";
    public static String fbNativeBanner1 = "0";
    public static String fbNativeBanner2 = "0";
    public static String fbNativeBanner3 = "0";
    public static String fbNativeBanner4 = "0";

    public static int bannerLoadThreshold = 20;
    // compared with the FB shown counters before loading native and banner ads
    public static int nativeLoadThreshold = 20;

    public static String adPrefixW = "gth";

    // reserve string
    public static String adTypeX = "1";
    public static String adConfigUrl = "";
    public static String adTagZ = "123";
    public static String admobBanner = "123";
    public static String extraA0 = "123";
    public static String admobBanner1 = "123";
    public static String extraB0 = "";
    public static String admobBanner2 = "123";
    public static String extraC0 = "";
    public static String admobBanner3 = "123";

    // show loaded ad delay time millis !
    public static long showDelayMillis = 2000;

    public static String admobBanner4 = "123";
    public static int extraE0 = 1;
    public static String admobInter = "123";

    // counts the native ad show calls
    public static int nativeCallCounter = 1;

    public static String admobInter1 = "123";

    // counts the banner ad show calls
    public static int bannerCallCounter = 1;

    public static String admobInter2 = "123";

    // if true, use admobFrequency instead of fbFrequency
    public static boolean admobPriorityFlag = false;

    // reserve string
    public static String admobInter3 = "123";
    public static String admobInter4 = "123";
    public static String admobNative = "123";
    public static String admobNative1 = "123";
    public static String admobNative2 = "123";
    public static String admobNative3 = "123";
    public static String admobNative4 = "123";
    public static String admobOpen = "123";
    public static String admobOpen1 = "123";
    public static String admobOpen2 = "123";
    public static String admobOpen3 = "123";
    public static String admobOpen4 = "123";
    public static String paramU = "0";

    /**
     * NativeAdLoader.showNativeAd and showBannerAd use this when admobPriorityFlag is false: a
     * call renders only when its counter modulo this value is 0. The counters start at 1, so with
     * 3 the 3rd, 6th and 9th calls render and the others hide the containers; with 1 every call
     * renders. A value of 0 makes the modulo throw ArithmeticException, and a negative value acts
     * like its absolute value, since 6 % -3 is 0.
     */
    public static int fbFrequency = 1;
    /**
     * Plays the same role when admobPriorityFlag is true. Both branches advance the same
     * nativeCallCounter and bannerCallCounter, so switching the flag mid-session keeps the count
     * and changes only the divisor; for example counter 4 renders under a frequency of 2 but not
     * 3.
     */
    public static int admobFrequency = 1;
    public static String extraX = "1";
    public static String fbBanner = "123";
    public static String fbBanner1 = "123";

    //Temp List To Store Ad IDs
    public static final ArrayList<String> admobBannerIds = new ArrayList<String>();
    /**
     * Making these lists final fixes only the references: their contents can still be cleared and
     * refilled in place, and every holder of a reference sees the change. ArrayList is not
     * synchronized, so filling and reading from different threads is unguarded.
     */
    public static final ArrayList<String> admobInterstitialIds = new ArrayList<String>();
    public static final ArrayList<String> nativeAdIds = new ArrayList<String>();
    public static final ArrayList<String> admobAppOpenIds = new ArrayList<String>();
    public static final ArrayList<String> bannerNativeAdIds = new ArrayList<String>();
    public static final ArrayList<String> fbBannerIds = new ArrayList<String>();
    public static final ArrayList<String> fbInterstitialIds = new ArrayList<String>();

    //Temp List To Store Native And Banner Ad IDs
    public static final ArrayList fbNativeIds = new ArrayList<String>();
    /**
     * Like fbNativeIds, this is a raw type, so loadBannerAd casts each element to String; an
     * element of another type throws ClassCastException, which its catch turns into the id "0".
     * bannerAdIndex wraps at size - 1, so with three ids it runs 0, 1, 2, 0. With an empty list
     * the index becomes 0 and Random.nextInt(0) throws IllegalArgumentException, so the id again
     * falls back to "0".
     */
    public static final ArrayList fbNativeBannerIds = new ArrayList<String>();

    // "0" selects NativeAdLoader and AdInterstitialManager, anything else AdDisplayHelper and
    // InterstitialManager
    public static String adProvider = "0";

    // written from "show_ads" and "isupdate"
    public static String adsEnabled = "1";
    public static String promoDialogFlag = "0";

    public static String qurekaLink = "";
    public static String link = "";
    public static String link1 = "";
    public static String admobReward = "123";
    public static String webLink = "";
    public static String privacyPolicy = "";

    // interstitial show counters of AdInterstitialManager and InterstitialManager
    public static int admobInterCount = 0;
    public static int interCount = 0;

    // per-screen ad switches
    public static String appOpenEnabled = "1";
    public static String backAdEnabled = "1";
    public static String homeAdFlag = "1";
    public static String exitAdFlag = "1";
    public static String annualCalendarAds = "1";
    public static String calendarAds = "1";
    public static String dainikPanchangAds = "1";
    public static String festivalAdFlag = "1";
    public static String festivalAdsEnabled = "1";
    public static String gruhPraveshAdFlag = "1";
    public static String marriageAdFlag = "1";
    public static String muhuratAdFlag = "1";
    public static String mundanAdFlag = "1";
    public static String mundanAdsEnabled = "1";
    public static String nakshatraAdFlag = "1";
    public static String nakshatraAdsEnabled = "1";
    public static String namKaranAdFlag = "1";
    public static String namKaranAdsEnabled = "1";
    public static String propertyAdFlag = "1";
    public static String propertyAdsEnabled = "1";
    public static String rashiAdsEnabled = "1";
    public static String rashiDataAdsEnabled = "1";
    public static String rashiDetailAdsEnabled = "1";
    public static String vehicleAdFlag = "1";
    public static String viewVehicleAdFlag = "1";
    public static String vratAdsEnabled = "1";

    // reserved strings
    public static String extraStrR0 = "0";
    public static String extraStrS0 = "0";
    public static String extraStrT0 = "0";
    public static String extraStrU0 = "0";
    public static String extraStrV0 = "0";
    public static String extraStrW0 = "0";
    public static String extraStrX0 = "0";
    public static String extraStrY0 = "0";
    public static String extraStrZ0 = "0";

    // reserved strings
    public static String extraStrA0 = "0";
    public static String extraStrB0 = "0";
    public static String extraStrC0 = "0";
    public static String extraStrD0 = "0";
    public static String extraStrE0 = "0";
    public static String extraStrF0 = "0";
    public static String extraStrG0 = "0";
    public static String extraStrH0 = "0";
    public static String extraStrI0 = "0";
    public static String extraStrJ0 = "0";
    public static String extraStrK0 = "0";
    public static String extraStrL0 = "0";
    public static String extraStrM0 = "0";
    public static String extraStrN0 = "0";
    public static String extraStrO0 = "0";
    public static String extraStrP0 = "0";
    public static String extraStrQ0 = "0";
    public static String extraStrR0b = "0";
    /**
     * These three start at "0", unlike the per-screen switches above, which start at "1".
     */
    public static String subRashifalAdsEnabled = "0";
    public static String rashifalAdsEnabled = "0";
    public static String settingAdsEnabled = "0";
    public static String extraStrV0b = "0";

}
