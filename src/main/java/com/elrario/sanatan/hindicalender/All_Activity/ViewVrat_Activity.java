/*
 * Shows a list of holidays supplied by the caller. onCreate sets up ads when festival ads are on,
 * puts the "month" extra in the title, and parses the "WallList" extra from JSON into a list for
 * RashiAdapter. When ads are enabled, a back press goes through an interstitial with a callback.
 * That callback reaches the private callSuperBackPressed through the static helpers, which runs
 * the base back handling without the ad check.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import java.util.ArrayList;

import app.ads.AdConfigLoader;
import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;
import app.rashi.BackClickListener;
import app.rashi.RashiAdapter;
import common.AdBackCallbackA;

public class ViewVrat_Activity extends BaseActivity {
    // Called from the ad callbacks to leave the screen without showing another ad.
    public static void goBack(ViewVrat_Activity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Does the same as goBack: both reach the private callSuperBackPressed.
     */
    public static void callSuperBackPressedAlt(ViewVrat_Activity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_vrat);
        // Only festivalAdsEnabled gates ads on open, while onBackPressed also checks adsEnabled.
        // adProvider "0" picks the AdInterstitialManager and NativeAdLoader pair, and any other
        // value picks the InterstitialManager and AdDisplayHelper pair.
        if (AdConfig.festivalAdsEnabled.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
                NativeAdLoader.showBannerAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.nativeAdContainer), (ShimmerFrameLayout) findViewById(R.id.shimmer_container));
            } else {
                InterstitialManager.getInstance().showAd(this);
                AdDisplayHelper.maybeShowBannerAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.nativeAdContainer), (ShimmerFrameLayout) findViewById(R.id.shimmer_container));
            }
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(28, this));
        AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.title_vrat);
        textView.setText(getIntent().getStringExtra("month"));
        String wallListJson = getIntent().getStringExtra("WallList");
        // HolidayListType supplies the generic type ArrayList<Holiday>. If the extra is absent,
        // Gson returns null and the adapter receives null.
        ArrayList list = (ArrayList) new Gson().fromJson(wallListJson, new HolidayListType().getType());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview_vrat);
        recyclerView.setAdapter(new RashiAdapter(this, list, 17));
    }

    @Override
    public final void onBackPressed() {
        // An interstitial shows on back only when both adsEnabled and festivalAdsEnabled are "1".
        // Otherwise the screen closes at once.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.festivalAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(19, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(10, this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }

}
