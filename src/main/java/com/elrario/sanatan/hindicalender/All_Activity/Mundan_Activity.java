/*
 * Builds a list screen from the bundled mundan.json asset. onCreate reads the file, turns each
 * month object into a MundanMonth holding MundanDate records, and sets a RashiAdapter over that
 * list on the RecyclerView. Ads depend on static AdConfig string flags: onCreate may show an
 * interstitial and a banner, and onBackPressed may hand the back step to an interstitial callback.
 * The static helpers reach the private superOnBackPressed, which lets code outside the class run
 * the framework back step without passing through the ad check again.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import common.AdBackCallbackA;

import com.elrario.sanatan.hindicalender.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.rashi.RashiAdapter;

import model.MundanDate;
import model.MundanMonth;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

public class Mundan_Activity extends BaseActivity {

    public ArrayList months;
    public RecyclerView recyclerView;

    // Lets the ad callbacks continue the default back navigation.
    public static void navigateBack(Mundan_Activity activity) {
        // This goes through the private wrapper because calling activity.onBackPressed() here
        // would run the ad check a second time.
        activity.superOnBackPressed();
    }

    /**
     * Same as navigateBack. Each ad provider's callback is handed this activity and
     * finishes the back step through one of the two.
     */
    public static void backAfterAd(Mundan_Activity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // An ad on back needs both the global flag ("1" in any case) and this screen's flag; any
        // other value leaves the screen at once.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.mundanAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    // Neither ad branch calls super.onBackPressed(), so leaving the screen is left
                    // to the callback object given to the manager.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedDelegate(14, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdBackCallbackA(9, this));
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
        setContentView(R.layout.activity_mundan);
        // Only the screen flag is checked here, while onBackPressed also requires adsEnabled.
        // Provider "0" pairs AdInterstitialManager with NativeAdLoader; any other value pairs
        // InterstitialManager with AdDisplayHelper.
        if (AdConfig.mundanAdsEnabled.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
                NativeAdLoader.showBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.nativeAdContainer), findViewById(R.id.shimmer_container));
            } else {
                InterstitialManager.getInstance().showAd(this);
                AdDisplayHelper.maybeShowBannerAd(this, findViewById(R.id.fl_adplaceholder), findViewById(R.id.nativeAdContainer), findViewById(R.id.shimmer_container));
            }

        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The on-screen back icon gets the same ad gating as the system back key.
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.recyclerview_mundan);
        // Initialize the ArrayList and populate it with appropriate data
        months = new ArrayList<>();

        String json = null;
        try {
            InputStream is = getAssets().open("mundan.json");
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // On failure json stays null, so the parse below throws and its catch leaves the
            // screen without an adapter.
            ex.printStackTrace();
        }


        try {
            // The code expects a root "mundan" array of months, each with "cat_month",
            // "mundan_month" and a "month_data" array of objects keyed "Date", "Start_time" and
            // "expiration_date". A missing key throws and ends the whole loop.
            JSONObject obj = new JSONObject(json);

            // Getting the month array
            JSONArray tables_array = obj.getJSONArray("mundan");

            // Looping through each month
            for (int i = 0; i < tables_array.length(); i++) {

                // Getting the JSON object for each month
                JSONObject table_obj = tables_array.getJSONObject(i);

                // Creating a new month entry
                MundanMonth table = new MundanMonth();

                table.catMonth = table_obj.getString("cat_month");

                table.mundanMonth = table_obj.getString("mundan_month");

                table.dates = new ArrayList();
                // Getting the record array for each month
                JSONArray records_array = table_obj.getJSONArray("month_data");
                records_array.length();

                // Looping through each record
                for (int j = 0; j < records_array.length(); j++) {

                    // Getting the JSON object for each record
                    MundanDate record = new MundanDate();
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
                months.size();
            }
            // The adapter is set only after every month has parsed. The other list screens in this
            // package pass the same class 6 or 7 as the last argument.
            RashiAdapter adapter = new RashiAdapter(this, months, 5);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // Errors stop here with no report, and the RecyclerView is left with no adapter and
            // shows no rows.
            e.getMessage();
        }


    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
