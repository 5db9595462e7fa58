/*
 * Listens to a Facebook native ad in one of two roles set by variant: 0 for the main native slot
 * and any other value for the banner-style slot. Apart from errors, the callbacks only log, and
 * variant 0 stays silent on impressions, clicks and media downloads. On error, each role advances
 * its own index in NativeAdLoader, picks the next id from its AdConfig list and starts a fallback
 * load through an AdLoader, with an AdLoadCallback2 of matching variant to handle failure. Indexes
 * and backup ids are NativeAdLoader statics, so they persist across listener instances.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.internal.ads.AdLogger;

import builders.RequestBuilder;
import nativead.NativeAdOptionsParcel;
import sdk.AdEventListener;
import sdk.AdLoader;
import sdk.AdRequestData;

import java.util.Random;

public final class FbNativeAdListener implements NativeAdListener {

    /**
     * For variant 0 this must be an Activity; other variants use it as a plain Context.
     */
    public final Context context;
    public final int variant;


    public FbNativeAdListener(Context context,int i)
    {
        this.variant=i;
        this.context = context;

    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.variant) {
            case 0:
                return;
            default:
                Log.d("FBNATIVEBANNER", "Native ad impression logged!");
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.variant) {
            case 0:
                Log.e("FBNATIVE", "FBNATIVE Native Loaded ");
                return;
            default:
                Log.d("FBNATIVEBANNER", "Native ad is loaded and ready to be displayed!");
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (this.variant) {
            case 0:
                return;
            default:
                Log.d("FBNATIVEBANNER", "Native ad clicked!");
                return;
        }
    }

    // When the Facebook native ad fails, fall back to the next AdMob native placement
    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (variant) {
            case 0:
                // Destroys the failed Facebook ad before the fallback load begins.
                if (NativeAdLoader.fbNativeAd != null) {
                    NativeAdLoader.fbNativeAd.destroy();
                }

                // Throws ClassCastException if this listener was built with a Context that is not
                // an Activity.
                Activity activity = (Activity) context;
                // Here bannerAdSlot indexes nativeAdIds: with four ids, slot 3 wraps to 0, and an
                // empty list gives 0.
                NativeAdLoader.bannerAdSlot = (NativeAdLoader.bannerAdSlot >= AdConfig.nativeAdIds.size() - 1) ? 0 : NativeAdLoader.bannerAdSlot + 1;
                try {
                    // The random value is unused; Random.nextInt(0) throws
                    // IllegalArgumentException, so an empty nativeAdIds falls into the catch and
                    // the id becomes "0".
                    new Random().nextInt(AdConfig.nativeAdIds.size());
                    NativeAdLoader.nativeAdIdBackup = AdConfig.nativeAdIds.get(NativeAdLoader.bannerAdSlot);
                } catch (Exception e) {
                    NativeAdLoader.nativeAdIdBackup = "0";
                }
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, NativeAdLoader.nativeAdIdBackup);
                AdEventListener adListener = new AdLoadCallback2(0);

                loaderBuilder.forNativeAd(new NativeAdLoadedListener(1));

                // A RemoteException while setting the native options is only logged, and the load
                // still goes ahead.
                try {loaderBuilder.remote.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));} catch (RemoteException e2) {AdLogger.w("Failed to specify native ad options", e2);}

                // Failures go to AdLoadCallback2(0), which clears NativeAdLoader.admobNativeAd and
                // logs.
                loaderBuilder.withAdListener(adListener);
                AdLoader refresh = loaderBuilder.build();

                RequestBuilder builder = new RequestBuilder(14);
                refresh.loadAd(new AdRequestData(builder));

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("FBNATIVE: ");
                stringBuilder.append(adError.getErrorMessage());
                Log.e("FBNATIVE", stringBuilder.toString());


                return;
            default:
                // nativeAdSlot indexes bannerNativeAdIds on this path and wraps the same way as in
                // case 0.
                NativeAdLoader.nativeAdSlot = (NativeAdLoader.nativeAdSlot >= AdConfig.bannerNativeAdIds.size() - 1) ? 0 : NativeAdLoader.nativeAdSlot + 1;
                try {
                    // As above, an empty bannerNativeAdIds ends in the "0" id.
                    new Random().nextInt(AdConfig.bannerNativeAdIds.size());
                    NativeAdLoader.bannerAdIdBackup = AdConfig.bannerNativeAdIds.get(NativeAdLoader.nativeAdSlot);
                } catch (Exception e) {
                    NativeAdLoader.bannerAdIdBackup = "0";
                }

                // Uses the Context directly, so this path needs no Activity.
                AdLoader.Builder bannerLoaderBuilder = new AdLoader.Builder(context, NativeAdLoader.bannerAdIdBackup);

                // adListener, refresh and builder were declared in case 0. A switch body is
                // one scope, so here they are assigned, not redeclared.
                adListener = new AdLoadCallback2(1);
                // No native ad options are set on this path, unlike case 0.
                bannerLoaderBuilder.forNativeAd(new BannerNativeAdLoadedListener(1));
                bannerLoaderBuilder.withAdListener(adListener);
                refresh = bannerLoaderBuilder.build();

                builder = new RequestBuilder(14);
                refresh.loadAd(new AdRequestData(builder));
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Native ad failed to load: ");
                stringBuilder2.append(adError.getErrorMessage());
                Log.e("FBNATIVEBANNER", stringBuilder2.toString());
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (this.variant) {
            case 0:
                break;
            default:
                Log.e("FBNATIVEBANNER", "Native ad finished downloading all assets.");

                break;
        }
    }
}
