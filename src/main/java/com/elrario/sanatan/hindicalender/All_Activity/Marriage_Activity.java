/*
 * Shows marriage muhurat dates grouped by month, read from the bundled vivahmuhurat.json asset.
 * When marriageAdFlag is on, onCreate requests an interstitial and a banner through the helper set
 * chosen by adProvider; otherwise it hides the ad area. It then parses the "result" array into
 * VivahCategory objects with VivahEntry rows and passes them to a RashiAdapter on the
 * RecyclerView. onBackPressed checks the same flags and, with ads on, lets an interstitial
 * callback perform the actual back navigation.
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

import models.VivahCategory;
import models.VivahEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Marriage_Activity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Holds one VivahCategory per "result" element, added in file order during onCreate, then
     * handed to the adapter.
     */
    public ArrayList categories;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marriage_layout);
        // An exact "1" turns on this screen's ads. Any other value hides ad_lin.
        if(AdConfig.marriageAdFlag.equals("1")){
            // "0" selects AdInterstitialManager with NativeAdLoader. Other adProvider values
            // select InterstitialManager with AdDisplayHelper.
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
        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(11, this));

        recyclerView = findViewById(R.id.recyclerview_marriage);
        categories = new ArrayList<>();
        // Any exception skips setAdapter, leaving the list empty. Causes include null asset text,
        // a missing key or a wrong value type. Categories parsed before the failure stay in the
        // list.
        try {
            String jsonData = loadJSONFromAsset();
            JSONObject jsonObject = new JSONObject(jsonData);
            // Each element needs cat_month, cat_name and a cat_data array of objects with tdate,
            // nakshatra and tithi. For example, two months of four dates each yield two
            // VivahCategory objects with four entries apiece.
            JSONArray result = jsonObject.getJSONArray("result");
            for (int i = 0; i < result.length(); i++) {
                JSONObject categoryObject = result.getJSONObject(i);
                VivahCategory category = new VivahCategory();
                category.catMonth = categoryObject.getString("cat_month");
                category.catName = categoryObject.getString("cat_name");
                category.entries = new ArrayList<>();
                JSONArray catDataArray = categoryObject.getJSONArray("cat_data");
                catDataArray.length();
                for (int j = 0; j < catDataArray.length(); j++) {
                    VivahEntry entry = new VivahEntry();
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
            // This screen passes 4 to the shared RashiAdapter, where Festival_Activity passes 1
            // and GruhPravesh_Activity passes 2.
            RashiAdapter categoryAdapter = new RashiAdapter(this, categories, 4);
            recyclerView.setAdapter(categoryAdapter);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * Reads vivahmuhurat.json into a buffer sized by available() and decodes it as UTF-8. On
     * IOException it returns null after printing the trace.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("vivahmuhurat.json");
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
        // The global adsEnabled check ignores case, but marriageAdFlag must be exactly "1".
        if(AdConfig.adsEnabled.equalsIgnoreCase("1")){
            if(AdConfig.marriageAdFlag.equals("1")){
                if(AdConfig.adProvider.equals("0")){
                    // super.onBackPressed runs inside the ad callback, so the screen closes once
                    // the helper calls back.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, () -> {
                        Marriage_Activity.super.onBackPressed();
                    });
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, () -> {
                        Marriage_Activity.super.onBackPressed();
                    });
                }
            }else{
                // No ad for this screen, so back is handled right away.
                super.onBackPressed();
            }

        }else{
            super.onBackPressed();
        }

    }

    // Lets the ad callbacks finish the back navigation without showing another ad.
    public static void invokeBackPressedSuper(Marriage_Activity activity) {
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
