package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;

import builders.RequestBuilder;
import sdk.AdRequestData;
import sdk.PublisherAdView;

/**
 * A banner for one container, used by both providers. The constructor starts the AdMob load, and
 * AdLoadListener kind 2 adds the view on load or falls back to a Facebook AdView on failure.
 */
public final class BannerAdHolder {
    // Rotation over AdConfig.admobBannerIds (admob_banner ids), starting at -1 like the other loaders
    public static int bannerIndex = -1;

    public final Context context;
    public final FrameLayout container;
    public final PublisherAdView publisherAdView;
    public AdView adView;

    public BannerAdHolder(Context context, FrameLayout container) {
        this.context = context;
        this.container = container;
        bannerIndex = (bannerIndex >= AdConfig.admobBannerIds.size() - 1) ? 0 : bannerIndex + 1;
        String adUnitId;
        try {
            adUnitId = AdConfig.admobBannerIds.get(bannerIndex);
        } catch (Exception e) {
            adUnitId = "0";
        }
        publisherAdView = new PublisherAdView(context);
        publisherAdView.setAdUnitId(adUnitId);
        publisherAdView.setAdListener(new AdLoadListener(2, this));
        publisherAdView.loadAd(new AdRequestData(new RequestBuilder(14)));
    }
}
