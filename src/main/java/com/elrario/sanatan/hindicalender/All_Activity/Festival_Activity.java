/*
 * Shows a list of holidays grouped by month, read from the bundled holiday.json asset. onCreate
 * first reads the AdConfig flags. When this screen's flag is on, it requests an interstitial and a
 * banner through one of two ad helper sets, chosen by adProvider; when it is off, it hides the ad
 * area. It then parses the asset into HolidayMonth objects, each holding HolidayEntry rows, and
 * gives them to a RashiAdapter on the RecyclerView. onBackPressed checks the same flags, so with
 * ads on, leaving goes through an interstitial whose callback completes the back navigation.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import app.rashi.BackClickListener;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;
import app.rashi.RashiAdapter;

import models.HolidayEntry;
import models.HolidayMonth;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Festival_Activity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Raw list that onCreate fills with one HolidayMonth per element of the "holiday" array, in
     * file order. It is then passed to the adapter.
     */
    public ArrayList categories;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.festival_layout);
        // Only the exact string "1" turns ads on for this screen. Any other value hides the ad_lin
        // container instead.
        if(AdConfig.festivalAdFlag.equals("1")){
            // adProvider "0" pairs AdInterstitialManager with NativeAdLoader. Any other value
            // pairs InterstitialManager with AdDisplayHelper. Both branches fill the same three
            // views.
            if(AdConfig.adProvider.equals("0")){
                AdInterstitialManager.getInstance().showInterstitial(this);
                FrameLayout addLayout = findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
                NativeAdLoader.showBannerAd(this, addLayout, nativeAdLayout, shimmerLayout);
            }else{
                InterstitialManager.getInstance().showAd(this);
                FrameLayout adContainer = findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
                AdDisplayHelper.maybeShowBannerAd(this, adContainer, nativeAdLayout, shimmerLayout);
            }
        }else{
            findViewById(R.id.ad_lin).setVisibility(View.GONE);
        }

        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(9, this));

        recyclerView = findViewById(R.id.recyclerview);
        categories = new ArrayList<>();
        // Any exception from reading or parsing stops the loop before setAdapter, so the list then
        // gets no adapter. This includes a missing key, a wrong value type, or null text when the
        // asset could not be read. Months already added stay in categories but are not shown.
        try {
            String jsonData = loadJSONFromAsset();
            JSONObject jsonObject = new JSONObject(jsonData);
            // Expected shape: a top-level object with a "holiday" array. Each element has
            // cat_month, holiday_month and a month_data array of objects with Date, Day and
            // Holiday_Name. For example, one month with two rows yields one HolidayMonth whose
            // entries has size 2.
            JSONArray result = jsonObject.getJSONArray("holiday");
            for (int i = 0; i < result.length(); i++) {
                JSONObject categoryObject = result.getJSONObject(i);
                HolidayMonth category = new HolidayMonth();
                category.catMonth = categoryObject.getString("cat_month");
                category.holidayMonth = categoryObject.getString("holiday_month");
                category.entries = new ArrayList<>();
                JSONArray catDataArray = categoryObject.getJSONArray("month_data");
                catDataArray.length();
                for (int j = 0; j < catDataArray.length(); j++) {
                    HolidayEntry entry = new HolidayEntry();
                    JSONObject catDataObject = catDataArray.getJSONObject(j);
                    entry.date = catDataObject.getString("Date");
                    entry.day = catDataObject.getString("Day");
                    entry.holidayName = catDataObject.getString("Holiday_Name");
                    category.entries.add(entry);
                    category.entries.size();
                }
                categories.add(category);
                categories.size();
            }
            // RashiAdapter is shared by the list screens. This one passes 1, GruhPravesh_Activity
            // passes 2 and Marriage_Activity passes 4.
            RashiAdapter categoryAdapter = new RashiAdapter(this, categories, 1);
            recyclerView.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Reads holiday.json into a byte array sized by available() and decodes it as UTF-8. On
     * IOException it prints the trace and returns null.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("holiday.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }
    @Override
    public final void onBackPressed() {
        // adsEnabled is compared ignoring case, while festivalAdFlag must equal "1" exactly. Both
        // must be on for the interstitial to show.
        if(AdConfig.adsEnabled.equalsIgnoreCase("1")){
            if(AdConfig.festivalAdFlag.equals("1")){
                if(AdConfig.adProvider.equals("0")){
                    // The callback is the only place super.onBackPressed runs on this path, so the
                    // screen closes once the ad helper invokes it.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, () -> {
                        Festival_Activity.super.onBackPressed();
                    });
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, () -> {
                        Festival_Activity.super.onBackPressed();
                    });
                }
            }else{
                // Ads are off for this screen, so back navigates at once.
                super.onBackPressed();
            }

        }else{
            super.onBackPressed();
        }

    }

    // Lets the ad callbacks finish the back navigation without showing another ad.
    public static void invokeBackPressedSuper(Festival_Activity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Gives the static helper a path to super.onBackPressed, which a static method cannot call
     * itself.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
