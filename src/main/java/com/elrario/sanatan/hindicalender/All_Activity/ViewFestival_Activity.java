/*
 * Shows a titled list that the caller passes in as a JSON string extra. onCreate applies the
 * festival ad settings and keeps the month extra as the title. It then turns the WallList extra
 * back into an ArrayList with Gson and gives it to a RashiAdapter. onBackPressed may send leaving
 * through an interstitial, in which case the static helpers finish it via the private super call.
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

public class ViewFestival_Activity extends BaseActivity {
    /**
     * Copied from the month extra in onCreate; it is null if the caller did not supply one.
     */
    public String month ;
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // Ads need festivalAdFlag to be exactly "1". adProvider "0" selects AdInterstitialManager
        // with NativeAdLoader, any other value selects InterstitialManager with AdDisplayHelper,
        // and with the flag off the adView is hidden.
        if (AdConfig.festivalAdFlag.equals("1")) {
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
         this.month = getIntent().getStringExtra("month");
        // After the back listener, the title takes the month text and is marked selected. A
        // TextView must be selected to scroll as a marquee when its layout enables that.
        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(20, this));
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(this.month);
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setSelected(true);
        // Gson rebuilds the list from the WallList string using the type EventListType reports. A
        // missing extra gives fromJson a null string, which Gson answers with null.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_view_wall);
        recyclerView.setAdapter(new RashiAdapter(this,
                (ArrayList) new Gson().fromJson(
                        getIntent().getStringExtra("WallList"),
                        new EventListType().getType()),
                9));
    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(ViewFestival_Activity activity){
        activity.callSuperOnBackPressed();
    }

    /**
     * Does exactly what navigateBack does.
     */
    public static void navigateBackAlt(ViewFestival_Activity activity){
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Leaving waits on an ad only when backAdEnabled is "1" in any letter case and
        // festivalAdFlag is "1"; otherwise the inherited handling runs at once.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.festivalAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(15, ViewFestival_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(6, ViewFestival_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Gives the static helpers the inherited onBackPressed without running the ad check again.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
