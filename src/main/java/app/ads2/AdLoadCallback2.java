package app.ads2;

import android.util.Log;

import T1.b_2;
import T1.k_2;

/**
 * variant 0 reports on NativeAdLoader.admobNativeAd; any other value reports on admobBannerAd.
 */
public final class AdLoadCallback2 extends b_2 {

    public final int variant;



    public AdLoadCallback2( int i)
    {
        this.variant=i;
    }

    @Override
    public final void b(k_2 loadAdError) {
        // Clears the cached ad for this variant, so a failed load leaves it null, then logs the
        // error text taken from loadAdError.
        switch (this.variant) {
            case 0:
                NativeAdLoader.admobNativeAd =null;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SpeedNative ADX: Failed: ");
                stringBuilder.append((String) loadAdError.c);
                Log.e("QWERT", stringBuilder.toString());
                return;
            default:
                NativeAdLoader.admobBannerAd=null;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("AD_Banner __ SpeedNative ADX: Failed: ");
                stringBuilder2.append((String) loadAdError.c);
                Log.e("QWERT", stringBuilder2.toString());
                return;
        }
    }

    @Override
    public final void c() {
        // Both variants log the same text.
        switch (this.variant) {
            case 0:
                Log.e("QEWESDDD", "ADS Impression");
                return;
            default:
                Log.e("QEWESDDD", "ADS Impression");
                return;
        }
    }

    @Override
    public final void v() {
        switch (this.variant) {
            case 0:
                Log.e("QEWESDDD", "ADS CLicker");
                return;
            default:
                Log.e("QEWESDDD", "ADS CLicker");
                return;
        }
    }
}
