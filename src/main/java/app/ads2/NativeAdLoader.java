package app.ads2;

import video.AdVideoController;

import media.NativeVideoHolder;

import android.app.Activity;
import android.content.Context;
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
import com.google.android.gms.internal.ads.MediaContentDelegate;

import nativeads.NativeAdWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class NativeAdLoader {

    public static int nativeAdSlot = -1;
    public static int bannerAdSlot = -1;

    public static int admobBannerShownCount = 1;
    public static int admobNativeShownCount = 1;

    public static String nativeAdIdBackup = "0";
    public static String bannerAdIdBackup = "0";

    public static int nativeAdIndex = -1;
    public static String nativeAdId = "0";

    public static int bannerAdIndex = -1;
    public static String bannerAdId = "0";

    public static int fbBannerShownCount = 1;
    public static int fbNativeShownCount = 1;

    // Loaded AdMob and FB ads
    public static NativeAdWrapper admobNativeAd, admobBannerAd;
    public static NativeAd fbNativeAd;
    public static NativeBannerAd fbBannerAd;

    /**
     * Requests a new FB native ad with the next id from AdConfig.fbNativeIds. Loads happen only
     * while fbNativeShownCount is at most AdConfig.nativeLoadThreshold. With a threshold of 20 and
     * the count starting at 1, the 20th FB native render raises the count to 21, and no further
     * loads are made.
     */
    public static void loadNativeAd(Activity activity) {

        if (AdConfig.nativeLoadThreshold >= fbNativeShownCount) {
            // set ad id from the list
            nativeAdIndex = (nativeAdIndex >= (AdConfig.fbNativeIds.size() - 1)) ? 0 : nativeAdIndex + 1;
            // The index wraps to 0 after the last entry, so with three ids it runs -1, 0, 1, 2, 0.
            // With an empty list, size minus one is -1, so the index becomes 0 and the catch below
            // supplies the id.
            try {
                // throws on an empty list, which leaves the id at "0"
                (new Random()).nextInt(AdConfig.fbNativeIds.size());
                // The list is raw, so this cast is what checks the entry. A non-String entry
                // throws ClassCastException and also falls back to "0".
                nativeAdId = (String) AdConfig.fbNativeIds.get(nativeAdIndex);
            } catch (Exception e) {
                nativeAdId = "0";
            }
            // This replaces the previous ad object whether or not it was ever shown.
            fbNativeAd = new NativeAd(activity, nativeAdId);
            FbNativeAdListener nativeAdListener = new FbNativeAdListener(activity, 0);
            // The result arrives later through FbNativeAdListener. Until then renderNativeAd sees
            // an unloaded ad and falls through to AdMob.
            fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        }

    }


    /**
     * Banner counterpart of loadNativeAd. It rotates through AdConfig.fbNativeBannerIds with its own
     * index, and its gate compares AdConfig.nativeLoadThreshold with fbBannerShownCount.
     */
    public static void loadBannerAd(Context context) {

        if (AdConfig.nativeLoadThreshold >= fbBannerShownCount) {

            // Same wrap rule as the native index: -1 becomes 0 on the first call, and an empty
            // list also gives 0.
            bannerAdIndex = (bannerAdIndex >= (AdConfig.fbNativeBannerIds.size() - 1)) ? 0 : bannerAdIndex + 1;

            try {
                // throws on an empty list, which leaves the id at "0"
                (new Random()).nextInt(AdConfig.fbNativeBannerIds.size());
                bannerAdId = (String) AdConfig.fbNativeBannerIds.get(bannerAdIndex);
            } catch (Exception e) {
                bannerAdId = "0";
            }
            fbBannerAd = new NativeBannerAd(context, bannerAdId);
            FbNativeAdListener nativeAdListener = new FbNativeAdListener(context, 1);
            fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        }

    }


    /**
     * Renders only when the call counter is a multiple of N. N is admobFrequency when
     * admobPriorityFlag is set and fbFrequency otherwise. Every other call hides the shimmer and
     * the AdMob container. With the counter starting at 1 and N = 3, calls 3, 6 and 9 render. An N
     * of 0 throws ArithmeticException from the modulo. The counter advances on every call,
     * rendered or not.
     */
    public static void showNativeAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {


        if (AdConfig.admobPriorityFlag) {

            if (!(AdConfig.nativeCallCounter % AdConfig.admobFrequency == 0)) {

                if (AdConfig.placeholderFlag.equalsIgnoreCase("0")) {

                    shimmerContainer.setVisibility(View.GONE);       /* shimmer  container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob  container */
                } else {
                    shimmerContainer.setVisibility(View.GONE);       /* shimmer  container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob  container */
                }

            } else {
                renderNativeAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);
            }

        } else {
            if (!(AdConfig.nativeCallCounter % AdConfig.fbFrequency == 0)) {

                if (AdConfig.placeholderFlag.equalsIgnoreCase("0")) {

                    shimmerContainer.setVisibility(View.GONE);       /* shimmer  container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob  container */
                } else {
                    shimmerContainer.setVisibility(View.GONE);       /* shimmer  container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob  container */
                }

            } else {
                renderNativeAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);
            }

        }

        // increase the counter
        AdConfig.nativeCallCounter++;

    }

    /**
     * Banner counterpart of showNativeAd, driven by bannerCallCounter. The counter is tested
     * before it is incremented in either branch, so the first call tests the value 1.
     */
    public static void showBannerAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        if (AdConfig.admobPriorityFlag) {

            if ((AdConfig.bannerCallCounter % AdConfig.admobFrequency == 0)) {

                renderBannerAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);

            } else {

                if (AdConfig.placeholderFlag.equalsIgnoreCase("0")) {

                    shimmerContainer.setVisibility(View.GONE);       /* shimmer container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob container */

                } else {
                    shimmerContainer.setVisibility(View.GONE);       /* shimmer container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob container */
                }

            }

            AdConfig.bannerCallCounter++;  // increase the counter

        } else {
            Log.e("DDKDKKDKDKDKDKD", " " + AdConfig.bannerCallCounter % AdConfig.fbFrequency);
            Log.e("DDKDKKDKDKDKDKD", " " + AdConfig.bannerCallCounter + " Second : " + AdConfig.fbFrequency);
            if ((AdConfig.bannerCallCounter % AdConfig.fbFrequency) == 0) {

                renderBannerAd(activity, admobNativeAdContainer, fbNativeAdContainer, shimmerContainer);

            } else {

                if (AdConfig.placeholderFlag.equalsIgnoreCase("0")) {

                    shimmerContainer.setVisibility(View.GONE);       /* shimmer container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob container */

                } else {
                    shimmerContainer.setVisibility(View.GONE);       /* shimmer container */
                    admobNativeAdContainer.setVisibility(View.GONE); /* admob container */
                }

            }

            AdConfig.bannerCallCounter++;  // increase the counter


        }

    }


    /**
     * Tries a loaded FB ad first, then the cached AdMob wrapper, and otherwise hides the
     * placeholders. The AdMob wrapper is not cleared here, so the same ad can be drawn again on
     * later calls.
     */
    public static void renderNativeAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        String show_fb;

        if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            drawFbNative(activity, fbNativeAd, fbNativeAdContainer);
            show_fb = "FB if";
            // Feeds the load gate in loadNativeAd.
            fbNativeShownCount++;
            Log.e("qwe", "+ " + fbNativeShownCount);
            Log.e("show_fb", show_fb);

        } else if (admobNativeAd != null) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdWrapper nativeAd = admobNativeAd;
            drawAdmobNative(activity, nativeAd, admobNativeAdContainer);
            show_fb = "FB else if";
            admobNativeShownCount++;
            Log.e("qwe", "+ " + admobNativeShownCount);
            Log.e("show_fb", show_fb);
        } else {

            if (AdConfig.placeholderFlag.equalsIgnoreCase("0")) {
                admobNativeAdContainer.setVisibility(View.GONE);       /* admob container */
                shimmerContainer.setVisibility(View.GONE);      /* shimmer container */
            } else {
                admobNativeAdContainer.setVisibility(View.GONE);       /* admob container */
                shimmerContainer.setVisibility(View.GONE);      /* shimmer container */
            }

        }

        // Run the follow-up task after the show delay
        Handler handler2 = new Handler();
        // Posted on every path, including when nothing was shown. new Handler() binds to the
        // calling thread's Looper, so the caller must be on a thread that has one, such as the
        // main thread. The task runs AdConfig.showDelayMillis later, which is 2000 ms by default.
        handler2.postDelayed(new DelayedShowTask(activity, 2), AdConfig.showDelayMillis);
    }

    /**
     * Display two types of ad ---> Facebook && AdMob<br>
     * <p>
     * Priority ---> Facebook -> AdMob If Fail<br>
     */
    public static void renderBannerAd(Activity activity, FrameLayout admobNativeAdContainer, NativeAdLayout fbNativeAdContainer, ShimmerFrameLayout shimmerContainer) {

        String show_fb_banner;

        // Same FB-first order as renderNativeAd. A banner ad has no media view, so only the icon
        // view is passed at registration.
        if (fbBannerAd != null && fbBannerAd.isAdLoaded()) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            drawFbBanner(activity, fbBannerAd, fbNativeAdContainer);

            show_fb_banner = "A_TO_F fb banner if";
            // Feeds the load gate in loadBannerAd.
            fbBannerShownCount++;

            Log.e("qwe_banner", "A_TO_F fb banner " + fbNativeShownCount);
            Log.e("show_fb_banner", show_fb_banner);

        } else if (admobBannerAd != null) {

            shimmerContainer.setVisibility(View.GONE);
            admobNativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdWrapper nativeAd = admobBannerAd;
            drawAdmobBanner(activity, nativeAd, admobNativeAdContainer);
            show_fb_banner = "A_TO_F n banner admob else if";
            admobBannerShownCount++;

            Log.e("qwe_banner", "A_TO_F n banner admob " + admobBannerShownCount);
            Log.e("show_fb_banner", show_fb_banner);

        } else {

            if (AdConfig.placeholderFlag.equalsIgnoreCase("0")) {
                shimmerContainer.setVisibility(View.GONE); /* shimmer container */
                admobNativeAdContainer.setVisibility(View.GONE); /* admob container */
            } else {
                admobNativeAdContainer.setVisibility(View.GONE); /* admob container */
                shimmerContainer.setVisibility(View.GONE); /* shimmer container */
            }

        }

        // Run the follow-up task after the show delay
        Handler handler2 = new Handler();
        // Same delayed follow-up as renderNativeAd, with the same Looper requirement, but passes 3
        // instead of 2.
        handler2.postDelayed(new DelayedShowTask(activity, 3), AdConfig.showDelayMillis);
    }

    /** Draws an AdMob native ad into the AdMob container; also used by AdDisplayHelper. */
    static void drawAdmobNative(Activity activity, NativeAdWrapper nativeAd, FrameLayout admobNativeAdContainer) {

        // Inflated without a parent; the view gets its layout params from addView at the end
        // of this method.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.gnt_medium_native_ad_layout, null);
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline and media content are set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // These assets may be missing, so check before trying to display them.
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
        // The cast requires the wrapper to be an InternalNativeAd, or it throws
        // ClassCastException. This local hides the static admobNativeAd for the rest of the
        // branch.
        InternalNativeAd admobNativeAd = (InternalNativeAd) nativeAd;
        if (admobNativeAd.icon == null) {
            // A missing icon collapses with GONE, while other missing assets use INVISIBLE and
            // keep their space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(admobNativeAd.icon.drawable);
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
        // This runs after every asset view is set and filled, so the ad is bound to the views
        // registered above.
        adView.setNativeAd(nativeAd);

        // Clearing first leaves only one ad view in the container.
        admobNativeAdContainer.removeAllViews();
        admobNativeAdContainer.addView(adView);
    }

    /** Draws a loaded FB native ad into the FB container; also used by AdDisplayHelper. */
    static void drawFbNative(Activity activity, NativeAd fbNativeAd, NativeAdLayout fbNativeAdContainer) {

        // Clear the ad container.
        fbNativeAdContainer.removeAllViews();

        // Unregister last ad
        fbNativeAd.unregisterView();

        // The same FB ad object is drawn into a fresh view on each render. That is why its
        // earlier registration is released above before registerViewForInteraction runs again
        // below.
        LayoutInflater inflater = LayoutInflater.from(fbNativeAdContainer.getContext());
        // Inflate the Ad view and add it into the ad container.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_fb_native_ad_layout, fbNativeAdContainer, false);
        // The view is inflated with attachToRoot false, so the container's layout params
        // apply, and it is attached here exactly once.
        fbNativeAdContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(fbNativeAdContainer.getContext(), fbNativeAd, fbNativeAdContainer);
        adOptionsView.setIconColor(activity.getColor(R.color.fb_btn_color));

        // Clearing first keeps a single options icon at index 0 across repeated renders.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(fbNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(fbNativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call to action take clicks. The media, icon and body are
        // registered without being clickable.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbNativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /** Draws an AdMob native ad with the small banner layout; also used by AdDisplayHelper. */
    static void drawAdmobBanner(Activity activity, NativeAdWrapper nativeAd, FrameLayout admobNativeAdContainer) {

        // The smaller layout has no price or store views, so those assets are not bound here.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.gnt_small_native_ad_layout, null);
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline and media content are set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // These assets may be missing, so check before trying to display them.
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
        // Same cast requirement as in renderNativeAd. This local also hides the static
        // admobNativeAd.
        InternalNativeAd admobNativeAd = (InternalNativeAd) nativeAd;
        if (admobNativeAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(admobNativeAd.icon.drawable);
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

        // Get the video controller for the ad.
        NativeVideoHolder mediaContent = nativeAd.getMediaContent();
        AdVideoController vc = mediaContent == null ? null : mediaContent.videoController;
        MediaContentDelegate delegate = mediaContent == null ? null : mediaContent.delegate;
        // A RemoteException from the delegate is logged, and rendering continues without the
        // video delegate.
        try {
            if (delegate != null && delegate.getVideoDelegate() != null) {
                vc.setVideoDelegate(delegate.getVideoDelegate());
            }
        } catch (RemoteException e) {
            AdLogger.e("Exception occurred while getting video controller", e);
        }

        // Apps can check the media content's hasVideoContent property to determine if the
        // NativeAd has a video asset.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            // Pass lifecycle callbacks to the video controller.
            vc.setLifecycleCallbacks(new EmptyAdListener());
        } else {
            ((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media))
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        }

        // Clearing first leaves only one ad view in the container.
        admobNativeAdContainer.removeAllViews();
        admobNativeAdContainer.addView(adView);
    }

    /** Draws a loaded FB native banner ad into the FB container; also used by AdDisplayHelper. */
    static void drawFbBanner(Activity activity, NativeBannerAd fbBannerAd, NativeAdLayout fbNativeAdContainer) {

        // Clear the ad container.
        fbNativeAdContainer.removeAllViews();

        // Unregister last ad
        fbBannerAd.unregisterView();

        // Inflate the Ad view and add it into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_fb_banner_ad_layout, fbNativeAdContainer, false);
        fbNativeAdContainer.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, fbBannerAd, fbNativeAdContainer);
        adOptionsView.setIconColor(activity.getColor(R.color.fb_btn_color));
        // Clearing first keeps a single options icon across repeated renders.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(fbBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                fbBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(fbBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(fbBannerAd.getAdSocialContext());
        sponsoredLabel.setText(fbBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }
}
