// Stand-in for the Audience Network load-config builders: holds the listener; loads answer it with "no fill".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadConfig {
    private AdListener listener;

    public LoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig build() {
        return this;
    }

    // Every load fails later on the main thread, never inside the caller's loadAd call.
    void failLater(Ad ad) {
        AdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onError(ad, new AdError("No fill")));
    }
}
