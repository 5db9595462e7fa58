/*
 * Shows a titled list supplied as JSON in the WallList extra, with ads keyed to propertyAdFlag.
 * onCreate sets up or hides ads, titles the screen from the month extra, and gives the
 * Gson-decoded list to a RashiAdapter. A back press may go through an interstitial, whose callback
 * then leaves the screen via the static helpers.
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

public class ViewProperty_Activity extends BaseActivity {

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_all);
    // Ads require propertyAdFlag to be exactly "1". adProvider "0" uses AdInterstitialManager and
    // NativeAdLoader, and any other value uses InterstitialManager and AdDisplayHelper.
    if (AdConfig.propertyAdFlag.equals("1")) {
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

    // The list is rebuilt using the type MonthListType reports, and Gson gives null if WallList
    // was not sent.
    findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(26, this));
    ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(getIntent().getStringExtra("month"));
    ((RecyclerView) findViewById(R.id.rv_view_wall)).setAdapter(new RashiAdapter(this,
         (ArrayList) new Gson().fromJson(
          getIntent().getStringExtra("WallList"),
          new MonthListType().getType()),
        15));
  }

  // Called from the ad callbacks to finish the back navigation without showing another ad.
  public static void navigateBack(ViewProperty_Activity activity){
    activity.callSuperOnBackPressed();

  }

  /**
   * Does the same as navigateBack.
   */
  public static void navigateBackAlt(ViewProperty_Activity activity){
    activity.callSuperOnBackPressed();

  }

  @Override
  public final void onBackPressed() {


    // Both backAdEnabled (case-insensitive) and propertyAdFlag must be "1" for an ad; otherwise
    // the inherited back runs immediately.
    if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
      if (AdConfig.propertyAdFlag.equals("1")) {
        if (AdConfig.adProvider.equals("0")) {
          AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(18, ViewProperty_Activity.this));
        } else {
          InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(9, ViewProperty_Activity.this));
        }
      } else {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }


  }

  /**
   * Static helpers have no super, so this private method reaches the inherited onBackPressed for
   * them.
   */
  private void callSuperOnBackPressed() {
    super.onBackPressed();
  }
}
