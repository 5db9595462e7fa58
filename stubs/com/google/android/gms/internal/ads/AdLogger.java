// Stand-in for the Google Mobile Ads client logger: writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLogger {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
