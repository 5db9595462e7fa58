// Stand-in for the Google Mobile Ads client logger: writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zd {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
