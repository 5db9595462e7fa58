/*
 * Shows the naming-ceremony list read from namkaran.json in the assets. onCreate parses the
 * "namkaran" array into NamKaranMonth entries, each holding NamKaranDate records, and sets a
 * RashiAdapter over them on the RecyclerView. AdConfig string flags decide whether an interstitial
 * and a banner appear on create. They also decide whether onBackPressed defers leaving to an
 * interstitial callback. The static helpers reach the private superOnBackPressed, so an outside
 * caller can take the framework back step directly.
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

import model.NamKaranDate;
import model.NamKaranMonth;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import common.AdBackCallbackA;

public class NamKaranActivity extends BaseActivity {

    /**
     * Holds NamKaranMonth objects in file order; a new list is made on every onCreate.
     */
    public ArrayList months;

    public RecyclerView recyclerView;

    // Lets the ad callbacks continue the default back navigation.
    public static void navigateBack(NamKaranActivity activity) {
        // Goes through the private wrapper; activity.onBackPressed() would gate on ads again.
        activity.superOnBackPressed();
    }

    /**
     * Same as navigateBack. The provider's callback finishes the back step through one of
     * the two.
     */
    public static void backAfterAd(NamKaranActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The ad path needs the global flag equal to "1" ignoring case and this screen's flag
        // equal to "1". Otherwise the screen closes right away.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.namKaranAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    // No super call in either ad branch, so the callback object alone decides when
                    // the screen leaves.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedDelegate(15, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdBackCallbackA(10, this));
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
        setContentView(R.layout.activity_namkaran);

        // Only this screen's flag is read here; onBackPressed also checks adsEnabled. With
        // provider "0", AdInterstitialManager and NativeAdLoader are used, and any other provider
        // uses InterstitialManager and AdDisplayHelper.
        if (AdConfig.namKaranAdsEnabled.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
                NativeAdLoader.showBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.nativeAdContainer), findViewById(R.id.shimmer_container));
            } else {
                InterstitialManager.getInstance().showAd(this);
                AdDisplayHelper.maybeShowBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.nativeAdContainer), findViewById(R.id.shimmer_container));
            }

        } else {
            // When ads are off the whole ad block is GONE, so it takes no layout space.
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back icon follows the same path as the system back key, ads included.
                onBackPressed();
            }
        });
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview_namkaran);
        // Initialize the ArrayList and populate it with appropriate data
        months = new ArrayList<>();

        String json = null;
        try {
            InputStream is = getAssets().open("namkaran.json");
            // available() sizes the buffer and a single read fills it; the text is taken as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // A read failure leaves json null, so the parse below throws and no adapter is ever
            // attached.
            ex.printStackTrace();
        }


        try {
            // The code expects each month to have "cat_month", "namkaran_month" and a "month_data"
            // array whose objects carry "Date", "Start_time" and "expiration_date". A missing key
            // throws, and the whole list is then dropped.
            JSONObject obj = new JSONObject(json);

            // Getting the month array
            JSONArray tables_array = obj.getJSONArray("namkaran");

            // Looping through each month
            for (int i = 0; i < tables_array.length(); i++) {

                // Getting the JSON object for each month
                JSONObject table_obj = tables_array.getJSONObject(i);

                // Creating a new month entry
                NamKaranMonth table = new NamKaranMonth();

                table.catMonth = table_obj.getString("cat_month");

                table.namkaranMonth = table_obj.getString("namkaran_month");

                table.dates = new ArrayList();
                // Getting the record array for each month
                JSONArray records_array = table_obj.getJSONArray("month_data");
                records_array.length();

                // Looping through each record
                for (int j = 0; j < records_array.length(); j++) {

                    // Getting the JSON object for each record
                    NamKaranDate record = new NamKaranDate();
                    JSONObject record_obj = records_array.getJSONObject(j);

                    record.date = record_obj.getString("Date");


                    record.startTime = record_obj.getString("Start_time");

                    record.expirationDate = record_obj.getString("expiration_date");


                    // Adding the record to the month's list
                    table.dates.add(record);
                    table.dates.size();
                }

                // Adding the month to the list
                months.add(table);
            }
            // Attached only after the full parse. The Mundan and Property screens use this same
            // adapter class with 5 and 7.
            RashiAdapter adapter = new RashiAdapter(this, months, 6);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // The error is discarded, and the RecyclerView shows no rows.
            e.getMessage();
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
