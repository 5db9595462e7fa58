/*
 * Handles events from a native ad loader for one of two slots chosen by variant: 0 for
 * NativeAdLoader.admobNativeAd and any other value for NativeAdLoader.admobBannerAd.
 * FbNativeAdListener builds it with 0 and 1 when it falls back after a Facebook native failure.
 */
package app.ads2;

import android.util.Log;

import sdk.AdEventListener;
import sdk.LoadError;

public final class AdLoadCallback2 extends AdEventListener {

    public final int variant;



    public AdLoadCallback2( int i)
    {
        this.variant=i;
    }

    @Override
    public final void onFailedToLoad(LoadError loadAdError) {
        // A failed load nulls the matching static, so that slot reads as empty.
        switch (this.variant) {
            case 0:
                NativeAdLoader.admobNativeAd =null;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SpeedNative ADX: Failed: ");
                stringBuilder.append(loadAdError.message);
                Log.e("QWERT", stringBuilder.toString());
                return;
            default:
                NativeAdLoader.admobBannerAd=null;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("AD_Banner __ SpeedNative ADX: Failed: ");
                stringBuilder2.append(loadAdError.message);
                Log.e("QWERT", stringBuilder2.toString());
                return;
        }
    }

    @Override
    public final void onImpression() {
        // Both branches log the same text, so variant has no effect on impressions or clicks.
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
    public final void onClicked() {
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
