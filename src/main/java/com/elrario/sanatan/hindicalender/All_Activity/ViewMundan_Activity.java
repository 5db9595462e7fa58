/*
 * Shows a titled list passed in as JSON through the WallList extra, with ads keyed to
 * mundanAdFlag. onCreate sets up the chosen ad provider or hides the ads, then titles the screen
 * from the month extra and fills a RashiAdapter from the Gson-decoded list. Back presses may route
 * through an interstitial whose callback finishes leaving via the static helpers.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;
import app.rashi.RashiAdapter;

import base.BaseActivity;

import app.rashi.BackClickListener;

import com.google.gson.Gson;
import com.elrario.sanatan.hindicalender.R;

import java.util.ArrayList;

public class ViewMundan_Activity extends BaseActivity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // With mundanAdFlag exactly "1", adProvider "0" picks AdInterstitialManager and
        // NativeAdLoader, and any other value picks InterstitialManager and AdDisplayHelper. With
        // any other flag value, the ad container is hidden.
        if (AdConfig.mundanAdFlag.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
                NativeAdLoader.showBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container), findViewById(R.id.shimmer));
            } else {
                InterstitialManager.getInstance().showAd(this);
                AdDisplayHelper.maybeShowBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.native_ad_container), findViewById(R.id.shimmer));
            }
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }

        // The list is then decoded using the type GroupListType supplies. If WallList is absent,
        // Gson yields null rather than an empty list.
        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(23, this));
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(getIntent().getStringExtra("month"));
        ((RecyclerView) findViewById(R.id.rv_view_wall)).setAdapter(new RashiAdapter(this,
                (ArrayList) new Gson().fromJson(
                        getIntent().getStringExtra("WallList"),
                        new GroupListType().getType()),
                12));
    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(ViewMundan_Activity activity){
        activity.callSuperOnBackPressed();

    }
    /**
     * Same body as navigateBack; either name ends in the inherited back handling.
     */
    public static void navigateBackAlt(ViewMundan_Activity activity){
        activity.callSuperOnBackPressed();

    }

    @Override
    public final void onBackPressed() {


        // Requires the global back-ad switch (checked ignoring case) and mundanAdFlag both to be
        // "1". Otherwise it goes back at once; with an ad, the callback object finishes the
        // navigation.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.mundanAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(19, ViewMundan_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(22, ViewMundan_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Exists because a static method has no super; it skips this class's override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
