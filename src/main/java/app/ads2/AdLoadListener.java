/*
 * Handles ad load events, with kind choosing the case: 0 is a native ad, 1 is a native banner, and
 * any other value is a banner held in a BannerAdHolder. A failed load of kind 0 or 1 clears the
 * matching AdDisplayHelper slot and loads a com.facebook.ads replacement from the next id in a
 * rotating list. Other kinds load a fallback AdView instead. For kinds 0 and 1 target is an
 * Activity, and for other kinds it is a BannerAdHolder.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

import sdk.AdEventListener;
import sdk.LoadError;

import java.util.ArrayList;
import java.util.Random;

public final class AdLoadListener extends AdEventListener {
    public final int kind;
    public final Object target;

    public AdLoadListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClosed() {}

    @Override
    public final void onFailedToLoad(LoadError error) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AdDisplayHelper.admobNativeAd = null;
                Activity activity = (Activity) obj;
                // Wraparound rotation over fbNativeIds: with 3 ids the index runs 0, 1, 2, 0.
                int i = AdDisplayHelper.lastNativeIndex;
                ArrayList arrayList = AdConfig.fbNativeIds;
                if (i >= arrayList.size() - 1) {
                    AdDisplayHelper.lastNativeIndex = 0;
                } else {
                    AdDisplayHelper.lastNativeIndex++;
                }
                // When fbNativeIds is empty the index is reset to 0 and the lookup throws.
                // placeholderId then falls back to "0" and the load still runs with that id.
                try {
                    new Random().nextInt(arrayList.size());
                    AdDisplayHelper.placeholderId =
                            (String) arrayList.get(AdDisplayHelper.lastNativeIndex);
                } catch (Exception unused) {
                    AdDisplayHelper.placeholderId = "0";
                }
                String str = AdDisplayHelper.placeholderId;
                // The new NativeAd is kept in AdDisplayHelper.fbNativeAd so that a
                // NativeAdEventListener of kind 0 can destroy it if this load fails as well.
                NativeAd nativeAd = new NativeAd(activity, str);
                AdDisplayHelper.fbNativeAd = nativeAd;
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdEventListener(0)).build());
                StringBuilder sb = new StringBuilder();
                sb.append("ADX_FBMedi_Native ADX: Failed: ");
                sb.append((String) error.message);
                Log.e("QWERT", sb.toString());
                return;
            case 1:
                AdDisplayHelper.admobBannerAd = null;
                Activity activity2 = (Activity) obj;
                // The replacement banner is loaded only while fbBannerShownCount is at most
                // AdConfig.nativeLoadThreshold. Past that point only the log line below runs.
                if (AdConfig.nativeLoadThreshold >= AdDisplayHelper.fbBannerShownCount) {
                    int i2 = AdDisplayHelper.lastShownIndex;
                    ArrayList arrayList2 = AdConfig.fbNativeBannerIds;
                    // Uses the same wraparound as kind 0, over fbNativeBannerIds with
                    // lastShownIndex. An empty list leads to fallbackId "0".
                    if (i2 >= arrayList2.size() - 1) {
                        AdDisplayHelper.lastShownIndex = 0;
                    } else {
                        AdDisplayHelper.lastShownIndex++;
                    }
                    try {
                        new Random().nextInt(arrayList2.size());
                        AdDisplayHelper.fallbackId = (String) arrayList2.get(AdDisplayHelper.lastShownIndex);
                    } catch (Exception unused2) {
                        AdDisplayHelper.fallbackId = "0";
                    }
                    String str2 = AdDisplayHelper.fallbackId;
                    NativeBannerAd nativeBannerAd = new NativeBannerAd(activity2, str2);
                    AdDisplayHelper.fbBannerAd = nativeBannerAd;
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdEventListener(1)).build());
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("A_TO_F AD_Banner __ SpeedNative ADX: Failed: ");
                sb2.append((String) error.message);
                Log.e("QWERT", sb2.toString());
                return;
            default:
                // The new AdView replaces whatever holder.adView held. A failed banner switches to
                // this fallback and does not retry the same request.
                BannerAdHolder holder = (BannerAdHolder) obj;
                holder.getClass();
                AdSize size = AdSize.BANNER_HEIGHT_50;
                Context context = holder.context;
                // Fallback banner 50 dp high. Its result goes to FbBannerAdListener, not back here.
                AdView adView = new AdView(context, "0", size);
                holder.adView = adView;
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FbBannerAdListener(holder)).build());
                Log.e("KDKDKDKD", "Banner Failed: " + ((String) error.message));
                return;
        }
    }

    @Override
    public final void onImpression() {
        // Only kinds 0 and 1 log impressions and clicks. The banner kind ignores both.
        switch (kind) {
            case 0:
                Log.e("QEWESDDD", "ADS Impression");
                return;
            case 1:
                Log.e("QEWESDDD", "A_TO_F ADS Impression");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoaded() {
        // Only the banner kind acts on a load. It adds holder.publisherAdView to holder.container,
        // so the view joins the layout only after its ad has loaded.
        switch (kind) {
            case 2:
                Object obj = this.target;
                BannerAdHolder holder = (BannerAdHolder) obj;
                holder.container.addView(holder.publisherAdView);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onOpened() {}

    @Override
    public final void onClicked() {
        switch (kind) {
            case 0:
                Log.e("QEWESDDD", "ADS CLicker");
                return;
            case 1:
                Log.e("QEWESDDD", "A_TO_F ADS CLicker");
                return;
            default:
                return;
        }
    }
}
