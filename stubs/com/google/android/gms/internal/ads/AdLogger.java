// Stand-in for the Google Mobile Ads logger: writes to Logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLogger {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
