/*
 * Detail screen for one rashi. onCreate shows the "rashi" extra as the title. It turns the
 * "WallList" extra, a JSON string, into an ArrayList with Gson using SubCategoryListType's type,
 * and shows it through ImageOrTextAdapter with fourteen topic drawables. Ads depend on
 * subRashifalAdsEnabled and adProvider, and back may pass through an interstitial. The static
 * helpers reach the private superOnBackPressed to finish back navigation without the ad check.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import app.rashi.BackClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.ui.list.ImageOrTextAdapter;

import app.ads.AdConfigLoader;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import common.AdBackCallbackA;

public class SubRashifal_Activity extends BaseActivity {
    /**
     * Fourteen topic drawable ids, appended in onCreate in a fixed order from personality first to
     * remedies last and handed to the adapter with the list.
     */
    public final ArrayList iconResIds = new ArrayList();
    public TextView titleView;
    public RecyclerView articleList;

    /**
     * Both helpers are identical. They skip the onBackPressed override, which would check the
     * flags again and could show another interstitial.
     */
    public static void performBack(SubRashifal_Activity activity) {
        activity.superOnBackPressed();
    }

    public static void callSuperBackPressedAlt(SubRashifal_Activity activity) {
        activity.superOnBackPressed();
    }

    /**
     * An interstitial is shown only when adsEnabled is "1" and subRashifalAdsEnabled is "1". adProvider "0"
     * selects AdInterstitialManager and any other value InterstitialManager.
     */
    @Override
    public final void onBackPressed() {
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.subRashifalAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(14, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(5, this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_rashifal);

        // Ads here depend on subRashifalAdsEnabled alone. When it is not "1", bottom_layout is hidden and no
        // interstitial or native ad is requested.
        if (AdConfig.subRashifalAdsEnabled.equals("1")) {
           // Both providers get the same three views: native_fb_frame, native_fb and shimmer_fb.
           // "0" uses AdInterstitialManager with NativeAdLoader.showNativeAd, and any other value
           // uses InterstitialManager with AdDisplayHelper.maybeShowNativeAd.
           if (AdConfig.adProvider.equals("0")) {
               AdInterstitialManager.getInstance().showInterstitial(this);
               NativeAdLoader.showNativeAd(this,
                       (FrameLayout) this.findViewById(R.id.native_fb_frame),
                       (NativeAdLayout) this.findViewById(R.id.native_fb),
                       (ShimmerFrameLayout) this.findViewById(R.id.shimmer_fb));
            } else {
               InterstitialManager.getInstance().showAd(this);
               AdDisplayHelper.maybeShowNativeAd(this,
                       (FrameLayout) this.findViewById(R.id.native_fb_frame),
                       (NativeAdLayout) this.findViewById(R.id.native_fb),
                       (ShimmerFrameLayout) this.findViewById(R.id.shimmer_fb));
           }
        } else {
            this.findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        }

        // BackClickListener kind 18, bound to this activity, handles the layout's back button.
        this.findViewById(R.id.back).setOnClickListener(new BackClickListener(18, this));
        titleView = findViewById(R.id.title);
        articleList = findViewById(R.id.list);

        // A missing extra gives null, and TextView.setText(null) shows an empty title.
        String result = getIntent().getStringExtra("rashi");

        titleView.setText(result);

        this.iconResIds.add(Integer.valueOf(R.drawable.topic_personality));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_love));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_career));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_health));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_finance));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_family));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_education));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_marriage));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_travel));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_friends));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_lucky_number));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_lucky_colour));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_gemstone));
        this.iconResIds.add(Integer.valueOf(R.drawable.topic_remedies));

        com.google.gson.Gson gson = new com.google.gson.Gson();

        // Gson returns null for a null string, so without the WallList extra no adapter is set.
        // Malformed JSON throws from fromJson, because nothing here catches it.
        String listJson = getIntent().getStringExtra("WallList");
        Type type = new SubCategoryListType().getType();
        ArrayList wallList = (ArrayList) gson.fromJson(listJson, type);

        if (wallList != null) {
            articleList.setAdapter(new ImageOrTextAdapter(this, wallList, iconResIds,1));
        }

    }

    /**
     * Private bridge to BaseActivity's onBackPressed, used by the static helpers.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
