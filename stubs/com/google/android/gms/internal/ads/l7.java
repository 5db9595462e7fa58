// Stand-in for the Google Mobile Ads background-init switches: both read off.
package com.google.android.gms.internal.ads;

public class l7 {
    public static final l7 a = new l7();
    public static final l7 b = new l7();

    public Object l() {
        return Boolean.FALSE;
    }
}
