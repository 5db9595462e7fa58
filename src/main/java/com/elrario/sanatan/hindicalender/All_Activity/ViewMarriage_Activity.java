/*
 * Shows a titled list handed over as a JSON string extra, with ads controlled by marriageAdFlag.
 * onCreate chooses the ad path or hides the ad container, sets the title from the month extra, and
 * gives a Gson-decoded WallList to a RashiAdapter. When a back press goes through an interstitial,
 * the static helpers later complete it by reaching the inherited back handling.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfigLoader;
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

import common.AdBackCallbackA;

public class ViewMarriage_Activity extends BaseActivity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // marriageAdFlag must equal "1" exactly. adProvider "0" goes to AdInterstitialManager and
        // NativeAdLoader, any other value to InterstitialManager and AdDisplayHelper, and
        // otherwise the adView is hidden.
        if (AdConfig.marriageAdFlag.equals("1")) {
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

        // Next, the title is set from the month extra and the list is rebuilt from WallList with
        // the type TithiListType reports. Gson returns null for a missing extra.
        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(22, this));
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(getIntent().getStringExtra("month"));
        ((RecyclerView) findViewById(R.id.rv_view_wall)).setAdapter(new RashiAdapter(this,
                (ArrayList) new Gson().fromJson(
                        getIntent().getStringExtra("WallList"),
                        new TithiListType().getType()),
                11));
    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(ViewMarriage_Activity activity){
        activity.callSuperOnBackPressed();

    }

    /**
     * Behaves identically to navigateBack.
     */
    public static void navigateBackAlt(ViewMarriage_Activity activity){
        activity.callSuperOnBackPressed();

    }

    @Override
    public final void onBackPressed() {


        // An ad is shown on back only when backAdEnabled is "1" in any case and marriageAdFlag is
        // "1". In that branch this method does not go back itself; the callback object holding the
        // activity does.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.marriageAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(16, ViewMarriage_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(7, ViewMarriage_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Private bridge so the static helpers can reach the inherited onBackPressed and skip the ad
     * check.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
