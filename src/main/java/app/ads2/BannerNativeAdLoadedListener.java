package app.ads2;

import android.util.Log;

import com.google.android.gms.internal.ads.InternalNativeAd;

import nativead.NativeReadyListener;

/**
 * Receives the AdMob native ad shown in a banner slot. Kind 0 stores it into AdDisplayHelper, and
 * any other kind into NativeAdLoader, replacing the previous one.
 */
public final class BannerNativeAdLoadedListener implements NativeReadyListener {
    public final int kind;

    public BannerNativeAdLoadedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onNativeReady(InternalNativeAd nativeAd) {
        switch (kind) {
            case 0:
                Log.e("QWERT", "ADX Native Banner");
                AdDisplayHelper.admobBannerAd = nativeAd;
                return;
            default:
                Log.e("QWERT", "ADX Native Banner");
                NativeAdLoader.admobBannerAd = nativeAd;
        }
    }
}
