/*
 * Shows a list of months, each with dated entries that name a nakshatra and a tithi, read from the
 * bundled asset vehiclemuhurat.json. onCreate first either starts ads or hides the ad area, based
 * on AdConfig. It then wires the back button, parses the asset into VehicleMonth objects with
 * VehicleDate children, and hands them to a RashiAdapter on the RecyclerView. When a back press
 * goes through an ad, leaving the screen is completed later by the static helpers, which reach the
 * inherited back handling.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;
import app.rashi.RashiAdapter;

import base.BaseActivity;

import app.rashi.BackClickListener;

import com.elrario.sanatan.hindicalender.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import models.VehicleMonth;
import models.VehicleDate;

public class Vehicle_Activity extends BaseActivity {
    public ArrayList<VehicleMonth> categories;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);

        // Ads run only when this screen's flag is exactly "1". adProvider "0" picks the
        // AdInterstitialManager and NativeAdLoader pair, and any other value picks
        // InterstitialManager and AdDisplayHelper. With the flag off, the whole adView container
        // is hidden instead.
        if (AdConfig.vehicleAdFlag.equals("1")) {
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
        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(19, this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_all);
        this.recyclerView = recyclerView;
        this.categories = new ArrayList<>();

        // Stays null if opening or reading the asset throws; the JSON step below then fails inside
        // its own try, so no adapter is set.
        String jsonString = null;
        try {
            InputStream inputStream = getAssets().open("vehiclemuhurat.json");

            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Parse JSON
        try {
            // Expected shape: an object whose result array holds items with cat_month, cat_name
            // and a cat_data array of objects carrying tdate, nakshatra and tithi. Any missing key
            // throws and ends parsing.
            JSONArray categoryArray = new JSONObject(jsonString).getJSONArray("result");

            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryObject = categoryArray.getJSONObject(i);

                // For example, two result items whose cat_data arrays hold 3 and 1 objects give
                // two VehicleMonth objects, with entries lists of sizes 3 and 1, kept in file
                // order.
                VehicleMonth category = new VehicleMonth();
                category.month = categoryObject.getString("cat_month");
                category.name = categoryObject.getString("cat_name");
                category.entries = new ArrayList<>();

                JSONArray catData = categoryObject.getJSONArray("cat_data");
                int size = catData.length();
                for (int j = 0; j < catData.length(); j++) {
                    VehicleDate entry = new VehicleDate();
                    JSONObject entryObject = catData.getJSONObject(j);
                    entry.date = entryObject.getString("tdate");
                    entry.nakshatra = entryObject.getString("nakshatra");
                    entry.tithi = entryObject.getString("tithi");

                    category.entries.add(entry);

                    int size1 = category.entries.size();
                }
                categories.add(category);
                int size1 = categories.size();
            }
            // The adapter is attached only after the whole loop finishes, so an exception partway
            // through leaves categories partly filled and the RecyclerView without an adapter.
            RashiAdapter adapter = new RashiAdapter(this, categories, 8);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            // Every exception from parsing lands here, including the one caused by a null
            // jsonString. Only its message is read, so the screen shows no list.
            String message = e.getMessage();
        }


    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(Vehicle_Activity activity){
        activity.callSuperOnBackPressed();

    }

    /**
     * Has the same effect as navigateBack.
     */
    public static void navigateBackAlt(Vehicle_Activity activity){
        activity.callSuperOnBackPressed();


    }

    @Override
    public final void onBackPressed() {
        // Three checks decide: the global back-ad switch (compared ignoring case), this screen's
        // flag, then the provider. In the ad branch super is not called here; going back is left
        // to the callback object that holds this activity.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.vehicleAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(17, Vehicle_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(20, Vehicle_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }


    }

    /**
     * A static method cannot call super on an instance, so this private bridge lets the helpers
     * reach the inherited onBackPressed and skip the ad check above.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
