package app.ads2;

import video.AdVideoController;

import media.NativeVideoHolder;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.InternalNativeAd;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.MediaContentDelegate;
import com.google.android.gms.internal.ads.zd;

import T1.c_2;
import T1.e_2;
import nativeads.NativeAdWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The AdMob-first counterpart of NativeAdLoader, used when AdConfig.adProvider is not "0". AdMob
 * native ads load first; when one fails, AdLoadListener kind 0 or 1 loads a Facebook ad into
 * fbNativeAd or fbBannerAd instead. The show methods share NativeAdLoader's call counters and
 * frequencies.
 */
public abstract class AdDisplayHelper {

    // AdMob id rotation over AdConfig.nativeAdIds and AdConfig.bannerNativeAdIds
    public static int nativeAdIndex = -1;
    public static String nativeAdId = "0";
    public static int bannerAdIndex = -1;
    public static String bannerAdId = "0";

    // Facebook fallback rotation, advanced by AdLoadListener
    public static int lastNativeIndex = -1;
    public static String placeholderId = "0";
    public static int lastShownIndex = -1;
    public static String fallbackId = "0";

    // Compared with AdConfig.nativeLoadThreshold before each Facebook banner fallback load
    public static int fbBannerShownCount = 1;

    // Loaded AdMob and FB ads
    public static NativeAdWrapper admobNativeAd, admobBannerAd;
    public static NativeAd fbNativeAd;
    public static NativeBannerAd fbBannerAd;

    /**
     * Requests an AdMob native ad with the next id from AdConfig.nativeAdIds ("0" when the list is
     * empty). NativeAdLoadedListener kind 0 stores the result in admobNativeAd.
     */
    public static void loadNativeAd(Activity activity) {
        nativeAdIndex = (nativeAdIndex >= AdConfig.nativeAdIds.size() - 1) ? 0 : nativeAdIndex + 1;
        try {
            nativeAdId = AdConfig.nativeAdIds.get(nativeAdIndex);
        } catch (Exception e) {
            nativeAdId = "0";
        }
        c_2 loaderBuilder = new c_2(activity, nativeAdId);
        loaderBuilder.b(new NativeAdLoadedListener(0));
        try {loaderBuilder.b.O1(new M7(4, false, -1, false, 1, null, false, 0, 0, false));} catch (RemoteException e2) {zd.h("Failed to specify native ad options", e2);}
        loaderBuilder.c(new AdLoadListener(0, activity));
        loaderBuilder.a().a(new e_2(new Z0.c_2(14)));
    }

    /**
     * Banner counterpart of loadNativeAd over AdConfig.bannerNativeAdIds; L0.q_2 kind 0 stores the
     * result in admobBannerAd.
     */
    public static void loadBannerAd(Activity activity) {
        bannerAdIndex = (bannerAdIndex >= AdConfig.bannerNativeAdIds.size() - 1) ? 0 : bannerAdIndex + 1;
        try {
            bannerAdId = AdConfig.bannerNativeAdIds.get(bannerAdIndex);
        } catch (Exception e) {
            bannerAdId = "0";
        }
        c_2 loaderBuilder = new c_2(activity, bannerAdId);
        loaderBuilder.b(new L0.q_2(0));
        loaderBuilder.c(new AdLoadListener(1, activity));
        loaderBuilder.a().a(new e_2(new Z0.c_2(14)));
    }

    /**
     * Same gate as NativeAdLoader.showNativeAd: renders only when AdConfig.nativeCallCounter is a
     * multiple of the frequency, and otherwise hides the shimmer and the AdMob container.
     */
    public static void maybeShowNativeAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {
        int frequency = AdConfig.admobPriorityFlag ? AdConfig.admobFrequency : AdConfig.fbFrequency;
        if (AdConfig.nativeCallCounter % frequency == 0) {
            renderNativeAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);
        } else {
            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.GONE);
        }
        AdConfig.nativeCallCounter++;
    }

    /**
     * Banner counterpart of maybeShowNativeAd, driven by AdConfig.bannerCallCounter.
     */
    public static void maybeShowBannerAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {
        int frequency = AdConfig.admobPriorityFlag ? AdConfig.admobFrequency : AdConfig.fbFrequency;
        if (AdConfig.bannerCallCounter % frequency == 0) {
            renderBannerAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);
        } else {
            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.GONE);
        }
        AdConfig.bannerCallCounter++;
    }

    /**
     * Tries the AdMob ad first, then a loaded FB ad, and otherwise hides the placeholders. Either
     * way the next AdMob load is posted after AdConfig.showDelayMillis.
     */
    public static void renderNativeAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        if (admobNativeAd != null) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdWrapper nativeAd = admobNativeAd;
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.gnt_medium_native_ad_layout, null);
            adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            InternalNativeAd internalAd = (InternalNativeAd) nativeAd;
            if (internalAd.icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(internalAd.icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);

            admobNativeAdContainer.removeAllViews();
            admobNativeAdContainer.addView(adView);
            Log.e("show_admob", "ADX native");

        } else if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            fbNativeAdContainer.removeAllViews();
            fbNativeAd.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(fbNativeAdContainer.getContext());
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_fb_native_ad_layout, fbNativeAdContainer, false);
            fbNativeAdContainer.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(fbNativeAdContainer.getContext(), fbNativeAd, fbNativeAdContainer);
            adOptionsView.setIconColor(activity.getColor(R.color.fb_btn_color));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
            ((TextView) adView.findViewById(R.id.native_ad_body)).setText(fbNativeAd.getAdBodyText());
            nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
            nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
            ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(fbNativeAd.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            fbNativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
            Log.e("show_admob", "A_TO_F fb native");

        } else {
            admobNativeAdContainer.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.GONE);
        }

        new Handler().postDelayed(new DelayedShowTask(activity, 0), AdConfig.showDelayMillis);
    }

    /**
     * Banner counterpart of renderNativeAd with the small AdMob layout and the FB native banner.
     */
    public static void renderBannerAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        if (admobBannerAd != null) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdWrapper nativeAd = admobBannerAd;
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.gnt_small_native_ad_layout, null);
            adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            InternalNativeAd internalAd = (InternalNativeAd) nativeAd;
            if (internalAd.icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(internalAd.icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);

            NativeVideoHolder mediaContent = nativeAd.getMediaContent();
            if (mediaContent != null) {
                AdVideoController vc = mediaContent.videoController;
                MediaContentDelegate delegate = mediaContent.delegate;
                try {
                    if (delegate != null && delegate.getVideoDelegate() != null) {
                        vc.setVideoDelegate(delegate.getVideoDelegate());
                    }
                } catch (RemoteException e) {
                    AdLogger.e("Exception occurred while getting video controller", e);
                }
            }
            if (mediaContent != null && mediaContent.hasVideoContent()) {
                mediaContent.videoController.setLifecycleCallbacks(new EmptyAdListener());
            } else {
                ((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media))
                        .setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            admobNativeAdContainer.removeAllViews();
            admobNativeAdContainer.addView(adView);
            Log.e("show_admob_banner", "ADX banner");

        } else if (fbBannerAd != null && fbBannerAd.isAdLoaded()) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            fbNativeAdContainer.removeAllViews();
            fbBannerAd.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_fb_banner_ad_layout, fbNativeAdContainer, false);
            fbNativeAdContainer.addView(adView);

            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, fbBannerAd, fbNativeAdContainer);
            adOptionsView.setIconColor(activity.getColor(R.color.fb_btn_color));
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(fbBannerAd.getAdCallToAction());
            nativeAdCallToAction.setVisibility(
                    fbBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(fbBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(fbBannerAd.getAdSocialContext());
            sponsoredLabel.setText(fbBannerAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            fbBannerAd.registerViewForInteraction(
                    adView,
                    nativeAdIconView,
                    clickableViews);
            // Feeds the fallback gate in AdLoadListener kind 1.
            fbBannerShownCount++;
            Log.e("show_admob_banner", "A_TO_F fb banner " + fbBannerShownCount);

        } else {
            admobNativeAdContainer.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.GONE);
        }

        new Handler().postDelayed(new DelayedShowTask(activity, 1), AdConfig.showDelayMillis);
    }
}
