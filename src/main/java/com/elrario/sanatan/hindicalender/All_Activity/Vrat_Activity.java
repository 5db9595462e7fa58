/*
 * Builds the festival list from the bundled festival.json asset. onCreate reads the whole file as
 * UTF-8 and turns each entry of its "festival" array into a FestivalMonth holding its own Holiday
 * list, then hands the months to RashiAdapter. Ads appear on open when vrat ads are on. A back
 * press goes through an interstitial whose callback calls the static helpers to close the screen
 * without a second ad check.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import models.FestivalMonth;
import models.Holiday;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;
import app.rashi.BackClickListener;
import app.rashi.RashiAdapter;

public class Vrat_Activity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Raw list of FestivalMonth objects, filled in asset order by onCreate and given to the
     * adapter.
     */
    public ArrayList festivalMonths;

    // Called from the ad callbacks to leave the screen without showing another ad.
    public static void callSuperBackPressed(Vrat_Activity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Does the same as callSuperBackPressed: both end in the private base back call.
     */
    public static void callSuperBackPressedAlt(Vrat_Activity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vrat);
        // vratAdsEnabled alone gates ads on open, without adsEnabled. adProvider "0" selects
        // AdInterstitialManager with NativeAdLoader, and any other value selects
        // InterstitialManager with AdDisplayHelper.
        if (AdConfig.vratAdsEnabled.equals("1")) {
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
        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(this, 1));
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview_vrat);
        this.festivalMonths = new ArrayList();
        try {
            // If reading fails, json stays null and the JSONObject constructor then throws. The
            // outer catch ends onCreate without setting an adapter, so the list stays empty.
            String json;
            try {
                InputStream stream = getAssets().open("festival.json");
                // The buffer is sized from available() and filled by a single read(), and the
                // bytes are decoded as UTF-8 in one piece.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            // Expected shape: a root object with a "festival" array, where each entry needs
            // holiday_month, cat_month, month_Name and a holiday_data array of objects with Day
            // and Holiday_Name. getString and getJSONArray throw on any missing key, which drops
            // the whole list, not just that entry.
            JSONArray festivals = new JSONObject(json).getJSONArray("festival");
            for (int i = 0; i < festivals.length(); i++) {
                JSONObject monthJson = festivals.getJSONObject(i);
                FestivalMonth festivalMonth = new FestivalMonth();
                festivalMonth.holidayMonth = monthJson.getString("holiday_month");
                festivalMonth.catMonth = monthJson.getString("cat_month");
                festivalMonth.monthName = monthJson.getString("month_Name");
                festivalMonth.holidays = new ArrayList();
                JSONArray holidayArray = monthJson.getJSONArray("holiday_data");
                holidayArray.length();
                for (int i2 = 0; i2 < holidayArray.length(); i2++) {
                    Holiday holiday = new Holiday();
                    JSONObject holidayJson = holidayArray.getJSONObject(i2);
                    holiday.day = holidayJson.getString("Day");
                    holiday.holidayName = holidayJson.getString("Holiday_Name");
                    festivalMonth.holidays.add(holiday);
                    festivalMonth.holidays.size();
                }
                this.festivalMonths.add(festivalMonth);
                this.festivalMonths.size();
            }
            // The adapter is set only after every month has parsed without error.
            this.recyclerView.setAdapter(new RashiAdapter(this, this.festivalMonths, 3));
        } catch (Exception e) {
            // Any exception, including JSON errors, is swallowed here and the screen shows no
            // list.
            e.getMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        // An interstitial shows on back only when adsEnabled and vratAdsEnabled are both "1". Its
        // callback then closes the screen through callSuperBackPressed.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.vratAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(22, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(25, this));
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
