/*
 * Shows the property-muhurat list from propertymuhurat.json. onCreate reads the asset, turns each
 * entry of its "result" array into a PropertyCategory holding PropertyDate records, and sets a
 * RashiAdapter over the categories. AdConfig string flags choose whether an interstitial and a
 * banner appear on create, and whether onBackPressed hands the back step to an interstitial
 * callback. The static helpers run the framework back step through the private superOnBackPressed
 * without another ad check.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.elrario.sanatan.hindicalender.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.rashi.RashiAdapter;

import model.PropertyCategory;
import model.PropertyDate;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import common.AdBackCallbackA;

public class Property_Activity extends BaseActivity {


    /**
     * Filled with PropertyCategory entries in the order they appear in the JSON. A new list is
     * made on each onCreate.
     */
    public ArrayList categories;


    public RecyclerView recyclerView;

    // Lets the ad callbacks continue the default back navigation.
    public static void navigateBack(Property_Activity activity) {
        // Uses the private wrapper; activity.onBackPressed() would go through the ad flags again.
        activity.superOnBackPressed();
    }

    /**
     * Same as navigateBack. The provider's callback finishes the back step through one of
     * the two.
     */
    public static void backAfterAd(Property_Activity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both the global flag ("1", case ignored) and the property flag must be "1" for an ad to
        // be shown on back.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.propertyAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    // These branches do not call super, so the screen stays until the callback
                    // object acts.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedDelegate(16, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdBackCallbackA(11, this));
                }

            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property);

        // Checks only the property flag, whereas onBackPressed also requires adsEnabled. Provider
        // "0" uses AdInterstitialManager with NativeAdLoader, and other values use
        // InterstitialManager with AdDisplayHelper, each given the same three containers.
        if (AdConfig.propertyAdsEnabled.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
                NativeAdLoader.showBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.nativeAdContainer), findViewById(R.id.shimmer_container));
            } else {
                InterstitialManager.getInstance().showAd(this);
                AdDisplayHelper.maybeShowBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.nativeAdContainer), findViewById(R.id.shimmer_container));
            }

        } else {
            // GONE rather than INVISIBLE, so the ad area leaves no gap.
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back icon gets the same ad handling as the device back key.
                onBackPressed();
            }
        });
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview_property);
        // Initialize the ArrayList and populate it with appropriate data
        categories = new ArrayList<>();

        String json = null;
        try {
            InputStream is = getAssets().open("propertymuhurat.json");
            // The buffer length comes from available() and is filled by one read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // json is still null after a failed read. The parse then throws, and no adapter is
            // set.
            ex.printStackTrace();
        }


        try {
            // Each category needs "cat_month", "cat_name" and a "cat_data" array whose records use
            // "tdate", "nakshatra" and "tithi". These keys differ from the month-based screens. A
            // missing one throws and ends the whole parse.
            JSONObject obj = new JSONObject(json);

            // Getting the category array
            JSONArray tables_array = obj.getJSONArray("result");

            // Looping through each category
            for (int i = 0; i < tables_array.length(); i++) {

                // Getting the JSON object for each category
                JSONObject table_obj = tables_array.getJSONObject(i);

                // Creating a new category entry
                PropertyCategory table = new PropertyCategory();

                table.catMonth = table_obj.getString("cat_month");

                table.catName = table_obj.getString("cat_name");

                table.dates = new ArrayList();
                // Getting the record array for each category
                JSONArray records_array = table_obj.getJSONArray("cat_data");
                records_array.length();

                // Looping through each record
                for (int j = 0; j < records_array.length(); j++) {

                    // Getting the JSON object for each record
                    PropertyDate record = new PropertyDate();
                    JSONObject record_obj = records_array.getJSONObject(j);

                    // The JSON key "tdate" is stored in the date field.
                    record.date = record_obj.getString("tdate");

                    record.nakshatra = record_obj.getString("nakshatra");


                    record.tithi = record_obj.getString("tithi");


                    // Adding the record to the category's list
                    table.dates.add(record);
                    table.dates.size();
                }

                // Adding the category to the list
                categories.add(table);
                categories.size();
            }
            // The adapter is set only once every category has parsed, with 7 as the last argument,
            // where the Mundan and NamKaran screens pass 5 and 6.
            RashiAdapter adapter = new RashiAdapter(this, categories, 7);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // The exception is dropped, so a bad file leaves an empty list on screen.
            e.getMessage();
        }

    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
