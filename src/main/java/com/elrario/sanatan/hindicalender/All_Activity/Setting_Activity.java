/*
 * Settings screen that wires four rows to SettingClickListener. When settingAdsEnabled is "1" it
 * shows a banner and an interstitial on entry, and otherwise it hides top_layout. Back may pass
 * through an interstitial. navigateBack and navigateBackAlt both reach the private
 * superOnBackPressed, so callbacks can finish back navigation without going through the ad check
 * again.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import base.BaseActivity;

import com.elrario.sanatan.hindicalender.R;

import helper.SettingClickListener;

import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.BannerAdHolder;
import app.ads2.InterstitialManager;

public class Setting_Activity extends BaseActivity {
    /**
     * The two helpers are identical. They bypass the onBackPressed override, which would re-check
     * the flags and could show another interstitial.
     */
    public static void navigateBack(Setting_Activity activity) {
        activity.superOnBackPressed();
    }

    public static void navigateBackAlt(Setting_Activity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Same gating as the other screens, keyed on settingAdsEnabled. adsEnabled and settingAdsEnabled must both
     * be "1" for an interstitial, and adProvider picks the manager.
     */
    @Override
    public final void onBackPressed() {
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.settingAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(15, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(18, this));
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
        setContentView(R.layout.activity_setting);

        // Only settingAdsEnabled decides whether ads appear here; adsEnabled is not checked.
        if (AdConfig.settingAdsEnabled.equals("1")) {
            new BannerAdHolder(this, (FrameLayout) this.findViewById(R.id.top_layout));
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
            } else {
                InterstitialManager.getInstance().showAd(this);
            }
        } else {
            this.findViewById(R.id.top_layout).setVisibility(View.GONE);
        }

        // The second argument selects the row: 0 for back, 1 for theme, 2 for language and 3 for
        // privacy_policy. All four share one listener class bound to this activity.
        this.findViewById(R.id.back).setOnClickListener(new SettingClickListener(this, 0));
        this.findViewById(R.id.theme).setOnClickListener(new SettingClickListener(this, 1));
        this.findViewById(R.id.language).setOnClickListener(new SettingClickListener(this, 2));
        this.findViewById(R.id.privacy_policy).setOnClickListener(new SettingClickListener(this, 3));
    }

    /**
     * The only route to BaseActivity's onBackPressed that skips this class's override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
