/*
 * Shows the twelve month images in a swipeable ViewPager, and sends back navigation through an
 * interstitial ad when the AdConfig strings allow it. onCreate sets the layout first. It then
 * either creates a banner holder and shows an interstitial or hides the ad container, and after
 * that wires the back icon and the pager. onBackPressed picks a provider from AdConfig.adProvider
 * and hands it a callback built with this activity. The static helpers reach the private
 * callSuperBackPressed, which runs the inherited back handling directly and so bypasses the ad
 * check.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import app.rashi.BackClickListener;

import app.ui.list.ColorSwatchAdapter;

import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.BannerAdHolder;
import app.ads2.InterstitialManager;

import common.AdBackCallbackA;

import dispatch.AdDismissAction;

public class AnnualCalendar_Activity extends BaseActivity {

    /**
     * Passed whole to the adapter in onCreate, ordered January to December.
     */
    public final int[] iconResIds = {
            R.drawable.month_jan,
            R.drawable.month_feb,
            R.drawable.month_mar,
            R.drawable.month_apr,
            R.drawable.month_may,
            R.drawable.month_jun,
            R.drawable.month_jul,
            R.drawable.month_aug,
            R.drawable.month_sep,
            R.drawable.month_oct,
            R.drawable.month_nov,
            R.drawable.month_dec
    };

    // Plain back navigation that skips the ad handling in onBackPressed.
    public static void goBack(AnnualCalendar_Activity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Same body as goBack; it is a second static entry point to the inherited back handling.
     */
    public static void goBackAfterAd(AnnualCalendar_Activity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public void onBackPressed() {
        // adsEnabled is compared ignoring case, the other two exactly. Example: adsEnabled "1",
        // annualCalendarAds "1" and adProvider "0" pick AdInterstitialManager, and any other
        // adProvider picks InterstitialManager. Neither ad branch calls super here, so leaving the
        // screen depends on the callback.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.annualCalendarAds.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(5, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdDismissAction(26, this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_annual_calendar);

        // Only annualCalendarAds is checked here, not adsEnabled as in onBackPressed. The
        // BannerAdHolder is created without keeping a reference.
        if (AdConfig.annualCalendarAds.equals("1")) {
           new BannerAdHolder(this, findViewById(R.id.adContainer));

            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
            } else {
                InterstitialManager.getInstance().showAd(this);
            }
        } else {
            findViewById(R.id.adContainer).setVisibility(View.GONE);
        }


        findViewById(R.id.imageView_back).setOnClickListener(new BackClickListener(6, this));

        ViewPager viewPager = findViewById(R.id.viewPager);
        ColorSwatchAdapter adapter = new ColorSwatchAdapter(this, iconResIds);
        viewPager.setAdapter(adapter);
    }

    /**
     * Calling super here skips this class's onBackPressed override and its ad check; outside code
     * can reach it only through the two static helpers.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
