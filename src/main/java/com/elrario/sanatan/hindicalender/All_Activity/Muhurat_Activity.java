/*
 * Shows the muhurat menu and opens the chosen muhurat screen. onCreate requests an interstitial
 * and a banner when muhuratAdFlag is "1", using the helper set picked by adProvider; otherwise it
 * hides the ad area. It then gives the back button and six cards a MuhuratMenuClickListener, each
 * with its own code. openScreen plays click feedback and starts an activity. onBackPressed uses
 * the same flags, so with ads on, an interstitial callback finishes the back navigation.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import feedback.ClickFeedback;

import app.ads.MuhuratMenuClickListener;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

public class Muhurat_Activity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muhurat_layout);
        // Only an exact "1" shows ads here. Any other value hides ad_lin.
        if(AdConfig.muhuratAdFlag.equals("1")){
            // adProvider "0" uses AdInterstitialManager and NativeAdLoader. Other values use
            // InterstitialManager and AdDisplayHelper.
            if(AdConfig.adProvider.equals("0")){
                AdInterstitialManager.getInstance().showInterstitial(this);
                FrameLayout addLayout = findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
                NativeAdLoader.showBannerAd(this, addLayout, nativeAdLayout, shimmerLayout);
            }else{
                InterstitialManager.getInstance().showAd(this);
                FrameLayout adContainer = findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
                AdDisplayHelper.maybeShowBannerAd(this, adContainer, nativeAdLayout, shimmerLayout);
            }
        }else{
            findViewById(R.id.ad_lin).setVisibility(View.GONE);
        }

        // The back button shares the menu listener with code 0. The cards below use codes 1 to 6,
        // and the listener decides what each code does.
        findViewById(R.id.back_btn).setOnClickListener(new MuhuratMenuClickListener(this, 0));

        findViewById(R.id.main_muhurat_list_card).setOnClickListener(new MuhuratMenuClickListener(this, 1));
        findViewById(R.id.main_marriage_card).setOnClickListener(new MuhuratMenuClickListener(this, 2));
        findViewById(R.id.main_business_card).setOnClickListener(new MuhuratMenuClickListener(this, 3));
        findViewById(R.id.main_studies_card).setOnClickListener(new MuhuratMenuClickListener(this, 4));
        findViewById(R.id.main_garuh_pravesh_card).setOnClickListener(new MuhuratMenuClickListener(this, 5));
        findViewById(R.id.main_other_card).setOnClickListener(new MuhuratMenuClickListener(this, 6));

    }
    /**
     * Gives click feedback on the tapped view, then launches the given activity class.
     */
    public final void openScreen(final Class<?> screenClass, final View sourceView) {
        ClickFeedback.perform(this, sourceView);
        startActivity(new Intent(this, screenClass));
    }
    @Override
    public final void onBackPressed() {
        // Ads on back need both adsEnabled, compared ignoring case, and muhuratAdFlag set to
        // exactly "1".
        if(AdConfig.adsEnabled.equalsIgnoreCase("1")){
            if(AdConfig.muhuratAdFlag.equals("1")){
                if(AdConfig.adProvider.equals("0")){
                    // Back navigation waits for the ad helper to run this callback, which calls
                    // super.onBackPressed.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, () -> {
                        Muhurat_Activity.super.onBackPressed();
                    });
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, () -> {
                        Muhurat_Activity.super.onBackPressed();
                    });
                }
            }else{
                // No ad for this screen, so back completes immediately.
                super.onBackPressed();
            }

        }else{
            super.onBackPressed();
        }

    }

    // Lets the ad callbacks finish the back navigation without showing another ad.
    public static void invokeBackPressedSuperAgain(Muhurat_Activity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Gives the static helper a path to super.onBackPressed, which a static method cannot call
     * itself.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
