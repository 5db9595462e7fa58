package app.ads2;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener of BannerAdHolder's Facebook fallback banner: on load it adds the banner to the
 * holder's container, like AdLoadListener kind 2 does for the AdMob one.
 */
public final class FbBannerAdListener implements AdListener {
    public final BannerAdHolder holder;

    public FbBannerAdListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Both banners failed, so the empty container is hidden.
        holder.container.setVisibility(View.GONE);
        Log.e("KDKDKDKD", "FB Banner Failed: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        holder.container.addView(holder.adView);
    }

    @Override
    public final void onAdClicked(Ad ad) {}

    @Override
    public final void onLoggingImpression(Ad ad) {}
}
