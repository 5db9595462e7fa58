/*
 * Shows a titled list whose items come from a JSON string extra, with ads governed by
 * gruhPraveshAdFlag. onCreate sets up ads or hides their container, titles the screen from the
 * month extra, and decodes the WallList extra with Gson into the list given to a RashiAdapter. On
 * back, an interstitial may come first; its callback finishes leaving through the static helpers
 * and the private super call.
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

public class ViewGruhPravesh_Activity extends BaseActivity {

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // Only the exact string "1" enables ads. Within that, adProvider "0" uses
        // AdInterstitialManager plus NativeAdLoader, and every other value uses
        // InterstitialManager plus AdDisplayHelper.
        if (AdConfig.gruhPraveshAdFlag.equals("1")) {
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
         // Kept local because it is only needed for the title; null when the caller left the extra
         // out.
         String month = getIntent().getStringExtra("month");
        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(21, this));
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(month);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_view_wall);

        // The element type comes from CategoryListType. A null WallList extra makes Gson return
        // null, so the adapter would get no list.
        recyclerView.setAdapter(new RashiAdapter(this,
                (ArrayList) new Gson().fromJson(
                        getIntent().getStringExtra("WallList"),
                        new CategoryListType().getType()),
                10));
    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(ViewGruhPravesh_Activity activity){
        activity.callSuperOnBackPressed();
    }

    /**
     * Same as navigateBack: it calls the inherited back handling directly.
     */
    public static void navigateBackAlt(ViewGruhPravesh_Activity activity){
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Both the global back-ad switch (case-insensitive) and gruhPraveshAdFlag must be "1" for
        // an ad. Otherwise super runs immediately; in the ad branch the callback object is left to
        // complete going back.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.gruhPraveshAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(18, ViewGruhPravesh_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(21, ViewGruhPravesh_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets the static helpers bypass the override above, since they cannot call super themselves.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
