package app.ads2;

import java.util.ArrayList;

/**
 * Static settings and counters read and written by NativeAdLoader. Every field is mutable and
 * shared by all callers in the process, so one screen's calls advance the cadence for all others.
 */
public abstract class AdConfig {

    public static String configA = "123";
    public static String configB = "123";
    public static String configC = "123";
    public static String configD = "123";
    public static String configE = "123";
    public static String configF = "123";
    public static String configG = "123";
    public static String configH = "123";
    public static String configI = "123";
    public static String configJ = "123";
    public static String configK = "123";
    public static String configL = "123";
    public static String configM = "123";

    // compared against "0" before hiding the ad containers
    public static String placeholderFlag = "0";
    public static long refreshDelayMillis = 2000;

    public static String paramP = "0";
    public static String paramQ = "0";
    public static String paramR = "0";
    public static String paramS = "0";
    public static String paramT = "0";

    public static int bannerLoadThreshold = 20;
    // compared with the FB shown counters before loading native and banner ads
    public static int nativeLoadThreshold = 20;

    public static String adPrefixW = "gth";

    // reserve string
    public static String adTypeX = "1";
    public static String adTagY = "";
    public static String adTagZ = "123";
    public static String extraA = "123";
    public static String extraA0 = "123";
    public static String extraB = "123";
    public static String extraB0 = "";
    public static String extraC = "123";
    public static String extraC0 = "";
    public static String extraD = "123";

    // show loaded ad delay time millis !
    public static long showDelayMillis = 2000;

    public static String extraE = "123";
    public static int extraE0 = 1;
    public static String extraF = "123";

    // counts the native ad show calls
    public static int nativeCallCounter = 1;

    public static String extraG = "123";

    // counts the banner ad show calls
    public static int bannerCallCounter = 1;

    public static String extraH = "123";

    // if true, use admobFrequency instead of fbFrequency
    public static boolean admobPriorityFlag = false;

    // reserve string
    public static String extraI = "123";
    public static String extraJ = "123";
    public static String extraK = "123";
    public static String extraL = "123";
    public static String extraM = "123";
    public static String extraN = "123";
    public static String extraO = "123";
    public static String extraP = "123";
    public static String extraQ = "123";
    public static String extraR = "123";
    public static String extraS = "123";
    public static String extraT = "123";
    public static String paramU = "0";

    /**
     * Divisor in the modulo used by the show methods, so it must be nonzero or the call throws
     * ArithmeticException. With 1, every call renders. With 2, calls 2, 4, 6 render, since the
     * counters start at 1.
     */
    public static int fbFrequency = 1;
    public static int admobFrequency = 1;
    public static String extraX = "1";
    public static String extraY = "123";
    public static String extraZ = "123";

    //Temp List To Store Ad IDs
    public static final ArrayList adListI0 = new ArrayList<String>();
    public static final ArrayList adListJ0 = new ArrayList<String>();
    public static final ArrayList adListK0 = new ArrayList<String>();
    public static final ArrayList adListL0 = new ArrayList<String>();
    public static final ArrayList adListM0 = new ArrayList<String>();
    public static final ArrayList adListN0 = new ArrayList<String>();
    public static final ArrayList adListO0 = new ArrayList<String>();

    //Temp List To Store Native And Banner Ad IDs
    public static final ArrayList nativeIdList = new ArrayList<String>();
    /**
     * Both id lists are raw. final fixes only the reference, so entries can still be added or
     * removed. The loaders cast each entry to String, take them in order and wrap around, and use
     * "0" as the id when a list is empty.
     */
    public static final ArrayList bannerIdList = new ArrayList<String>();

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
    public static String extraStrS0b = "0";
    public static String extraStrT0b = "0";
    public static String extraStrU0b = "0";
    public static String extraStrV0b = "0";

}
