/*
 * Shows a titled list whose items arrive as a JSON string in the WallList extra, with ads governed
 * by namKaranAdFlag. onCreate either starts the provider's interstitial and banner or hides the
 * ads, sets the title from the month extra, and binds a RashiAdapter to the Gson-decoded list.
 * Back presses may show an interstitial before the static helpers complete leaving.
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

public class ViewNamKaran_Activity extends BaseActivity{

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // Exactly "1" enables ads. Provider "0" maps to AdInterstitialManager and NativeAdLoader,
        // and any other value maps to InterstitialManager and AdDisplayHelper.
        if (AdConfig.namKaranAdFlag.equals("1")) {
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

        // The list is decoded with the type from SpecialListType. A null WallList extra leads Gson
        // to return null.
        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(25, this));
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(getIntent().getStringExtra("month"));
        ((RecyclerView) findViewById(R.id.rv_view_wall)).setAdapter(new RashiAdapter(this,
                (ArrayList) new Gson().fromJson(
                        getIntent().getStringExtra("WallList"),
                        new SpecialListType().getType()),
                14));
    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(ViewNamKaran_Activity activity){
        activity.callSuperOnBackPressed();

    }
    /**
     * Same as navigateBack.
     */
    public static void navigateBackAlt(ViewNamKaran_Activity activity){
        activity.callSuperOnBackPressed();

    }

    @Override
    public final void onBackPressed() {


        // An interstitial on back requires backAdEnabled to be "1", ignoring case, and
        // namKaranAdFlag to be "1". Without both, super runs straight away; with them, the
        // callback object completes the back navigation.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.namKaranAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(20, ViewNamKaran_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(23, ViewNamKaran_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Bridges the static helpers to the inherited back handling, bypassing the ad check.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
