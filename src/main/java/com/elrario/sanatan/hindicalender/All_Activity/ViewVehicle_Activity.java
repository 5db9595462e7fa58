/*
 * Shows a titled list that the caller passes as JSON in the WallList extra, with ads governed by
 * viewVehicleAdFlag. onCreate starts the provider's ads or hides them, sets the title from the
 * month extra, and binds a RashiAdapter to the Gson-decoded list. When a back press shows an
 * interstitial, the static helpers complete leaving afterwards.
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

public class ViewVehicle_Activity extends BaseActivity {
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_all);
    // Only viewVehicleAdFlag equal to "1" turns ads on. adProvider "0" selects
    // AdInterstitialManager and NativeAdLoader, and any other value selects InterstitialManager
    // and AdDisplayHelper.
    if (AdConfig.viewVehicleAdFlag.equals("1")) {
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
    // The list's element type comes from RecordListType, and a missing WallList makes Gson return
    // null.
    findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(27, this));
    ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(getIntent().getStringExtra("month"));
    ((RecyclerView) findViewById(R.id.rv_view_wall)).setAdapter(new RashiAdapter(this,
         (ArrayList) new Gson().fromJson(
          getIntent().getStringExtra(
           "WallList"),
          new RecordListType().getType()), 16));
  }

  // Called from the ad callbacks to finish the back navigation without showing another ad.
  public static void navigateBack(ViewVehicle_Activity activity){
    activity.callSuperOnBackPressed();

  }

  /**
   * Has the same effect as navigateBack.
   */
  public static void navigateBackAlt(ViewVehicle_Activity activity){
    activity.callSuperOnBackPressed();

  }

  @Override
  public final void onBackPressed() {
    // An interstitial is shown only when backAdEnabled is "1" in any case and viewVehicleAdFlag is
    // "1". Otherwise the inherited back handling runs at once.
    if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
      if (AdConfig.viewVehicleAdFlag.equals("1")) {
        if (AdConfig.adProvider.equals("0")) {
          AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(21, ViewVehicle_Activity.this));
        } else {
          InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(24, ViewVehicle_Activity.this));
        }
      } else {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Lets the static helpers call the inherited onBackPressed without going through the ad check.
   */
  private void callSuperOnBackPressed() {
    super.onBackPressed();
  }
}
