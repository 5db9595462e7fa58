/*
 * Listens to com.facebook.ads native loads: kind 0 is the native ad that AdDisplayHelper keeps in
 * fbNativeAd, and any other value is a native banner. Kind 0 logs only its load and, on an error,
 * destroys the stored ad. The other kind logs every event it receives.
 */
package app.ads2;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

public final class NativeAdEventListener implements NativeAdListener {
    public final int kind;

    public NativeAdEventListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Kind 0 ignores clicks, impressions and media downloads.
        switch (kind) {
            case 0:
                return;
            default:
                Log.d("FBNATIVEBANNER", "FBNATIVEBANNER Native ad clicked!");
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad2) {
        switch (kind) {
            case 0:
                Log.e("FBNATIVE", "FBNATIVE Native Loaded ");
                return;
            default:
                Log.d("FBNATIVEBANNER", "FBNATIVEBANNER Native ad is loaded and ready to be displayed!");
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Destroys the ad that AdLoadListener's kind-0 path stored in fbNativeAd. The
                // field itself is not cleared here.
                NativeAdBase nativeAdBase = AdDisplayHelper.fbNativeAd;
                if (nativeAdBase != null) {
                    nativeAdBase.destroy();
                }
                StringBuilder sb = new StringBuilder();
                sb.append("FBNATIVE: ");
                sb.append(adError.getErrorMessage());
                Log.e("FBNATIVE", sb.toString());
                return;
            default:
                // Errors for the banner kind are only logged, and no retry is made.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("FBNATIVEBANNER Native ad failed to load: ");
                sb2.append(adError.getErrorMessage());
                Log.e("FBNATIVEBANNER", sb2.toString());
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad2) {
        switch (kind) {
            case 0:
                return;
            default:
                Log.d("FBNATIVEBANNER", "FBNATIVEBANNER Native ad impression logged!");
                return;
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (kind) {
            case 0:
                return;
            default:
                Log.e("FBNATIVEBANNER", "FBNATIVEBANNER Native ad finished downloading all assets.");
                return;
        }
    }
}
