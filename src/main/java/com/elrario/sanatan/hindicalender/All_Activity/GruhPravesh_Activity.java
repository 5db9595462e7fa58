/*
 * Shows house-warming muhurat dates grouped by month, read from the bundled gruhpravesh.json
 * asset. onCreate requests an interstitial and a banner when gruhPraveshAdFlag is "1". It uses one
 * of two ad helper sets depending on adProvider, and otherwise hides the ad area. It then parses
 * the "result" array into MuhuratCategory objects with MuhuratEntry rows and hands them to a
 * RashiAdapter on the RecyclerView. onBackPressed applies the same flags, so with ads on, leaving
 * waits for an interstitial callback before calling the default back handling.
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

import models.MuhuratCategory;
import models.MuhuratEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GruhPravesh_Activity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Filled in onCreate with one MuhuratCategory per "result" element, in file order, then given
     * to the adapter.
     */
    public ArrayList categories;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gruhpravesh_layout);
        // The exact string "1" enables ads here. Anything else hides ad_lin.
        if(AdConfig.gruhPraveshAdFlag.equals("1")){
            // adProvider "0" selects AdInterstitialManager and NativeAdLoader. Other values select
            // InterstitialManager and AdDisplayHelper.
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
        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(10, this));

        // This layout uses its own RecyclerView id, recyclerview_gruhpravesh, not the shared
        // recyclerview id.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_gruhpravesh);
        categories = new ArrayList<>();
        // A null asset text, a missing key or a non-array value throws. The catch then skips
        // setAdapter, leaving the list without an adapter.
        try {
            String jsonData = loadJSONFromAsset();
            JSONObject jsonObject = new JSONObject(jsonData);
            // Each "result" element needs cat_month, cat_name and a cat_data array. Each cat_data
            // object needs tdate, nakshatra and tithi. For example, a category with three cat_data
            // objects yields three MuhuratEntry rows.
            JSONArray result = jsonObject.getJSONArray("result");

            for (int i = 0; i < result.length(); i++) {
                JSONObject categoryObject = result.getJSONObject(i);
                MuhuratCategory category = new MuhuratCategory();
                category.catMonth = categoryObject.getString("cat_month");
                category.catName = categoryObject.getString("cat_name");
                category.entries = new ArrayList<>();
                JSONArray catDataArray = categoryObject.getJSONArray("cat_data");
                catDataArray.length();
                for (int j = 0; j < catDataArray.length(); j++) {
                    MuhuratEntry entry = new MuhuratEntry();
                    JSONObject catDataObject = catDataArray.getJSONObject(j);
                    entry.date = catDataObject.getString("tdate");
                    entry.nakshatra = catDataObject.getString("nakshatra");
                    entry.tithi = catDataObject.getString("tithi");
                    category.entries.add(entry);
                    category.entries.size();
                }
                categories.add(category);
                categories.size();
            }
            // Mode 2 tells the shared RashiAdapter that these items are MuhuratCategory objects.
            // The other screens pass 1 and 4.
            RashiAdapter categoryAdapter = new RashiAdapter(this, categories, 2);
            recyclerView.setAdapter(categoryAdapter);

        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Returns the whole gruhpravesh.json asset decoded as UTF-8. The buffer is sized from
     * available(). On IOException it returns null after printing the stack trace.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("gruhpravesh.json");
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
        // Two gates apply: adsEnabled, compared ignoring case, and this screen's own
        // gruhPraveshAdFlag, compared exactly.
        if(AdConfig.adsEnabled.equalsIgnoreCase("1")){
            if(AdConfig.gruhPraveshAdFlag.equals("1")){
                if(AdConfig.adProvider.equals("0")){
                    // Navigation is deferred to the ad helper. The activity finishes only when
                    // this callback runs super.onBackPressed.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, () -> {
                        GruhPravesh_Activity.super.onBackPressed();
                    });
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, () -> {
                        GruhPravesh_Activity.super.onBackPressed();
                    });
                }
            }else{
                // Ads are off for this screen, so back proceeds immediately.
                super.onBackPressed();
            }

        }else{
            super.onBackPressed();
        }

    }

    // Lets the ad callbacks finish the back navigation without showing another ad.
    public static void invokeBackPressedSuperAgain(GruhPravesh_Activity activity) {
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
