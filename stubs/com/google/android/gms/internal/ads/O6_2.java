// Stand-in for the Google Mobile Ads client flags: the keys and a no-op flag setup.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class O6_2 {
    public static final K6_2 p9 = new K6_2();
    public static final K6_2 w1 = new K6_2();

    public static void a(Context context) {
    }
}
