/*
 * Shows the nakshatra list. onCreate reads the bundled data.json asset, turns each entry of its
 * "Nakshatra" array into a NakshatraGroup holding NakshatraItem records, and passes those groups
 * to an ImageOrTextAdapter together with a fixed list of drawable ids. Ads follow static AdConfig
 * string flags: a BannerAdHolder and an interstitial may be shown on create, and onBackPressed can
 * route the back step through an interstitial callback. The static helpers call the private
 * superOnBackPressed, so outside code can finish a back step without triggering the ad logic
 * again.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.elrario.sanatan.hindicalender.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdConfigLoader;
import app.ui.list.ImageOrTextAdapter;

import model.NakshatraGroup;
import model.NakshatraItem;

import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.BannerAdHolder;
import app.ads2.InterstitialManager;

public class Nakshatra_Activity extends BaseActivity {
    public RecyclerView recyclerView;

    /**
     * Receives NakshatraGroup objects in JSON order; it gets a fresh list each time onCreate runs.
     */
    public ArrayList nakshatras;
    /**
     * The list is final and starts empty. It holds Integer drawable resource ids, which onCreate
     * appends in a fixed order.
     */
    public final ArrayList iconIds = new ArrayList();

    // Lets the ad callbacks continue the default back navigation.
    public static void invokeBackPressedSuper(Nakshatra_Activity activity) {
        // The wrapper runs the framework back step directly; calling activity.onBackPressed()
        // would check the ad flags again.
        activity.superOnBackPressed();
    }

    /**
     * Same as invokeBackPressedSuper. The provider's callback finishes the back step through one of
     * the two.
     */
    public static void navigateBack(Nakshatra_Activity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back-press ads need the global flag ("1", any case) and this screen's flag both set.
        // When either is off, the back step happens immediately.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.nakshatraAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    // Neither ad branch leaves the screen itself; that is up to the callback
                    // object passed in.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdConfigLoader(0, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedCallbackWrapper(13, this));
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

        setContentView(R.layout.activity_nakshatra);

        // Unlike onBackPressed, this checks only the screen flag. The banner is set up for either
        // provider, and only the interstitial manager depends on adProvider ("0" or anything
        // else).
        if (AdConfig.nakshatraAdsEnabled.equals("1")) {
            new BannerAdHolder(this, (FrameLayout) findViewById(R.id.banner));
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
            } else {
                InterstitialManager.getInstance().showAd(this);
            }
        } else {
            // Hiding the banner frame as GONE removes its space from the layout.
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the back icon through the same ad-gated path as the hardware back key.
                onBackPressed();
            }
        });
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview_nakshatra);

        // Icons shown next to each nakshatra, in list order
        iconIds.add(R.drawable.nak_ashwini);
        // Twenty-seven ids are added in all. If the JSON has a different number of groups, the
        // adapter receives two lists of different lengths.
        iconIds.add(R.drawable.nak_bharani);
        iconIds.add(R.drawable.nak_krittika);
        iconIds.add(R.drawable.nak_rohini);
        iconIds.add(R.drawable.nak_mrigashira);
        iconIds.add(R.drawable.nak_ardra);
        iconIds.add(R.drawable.nak_punarvasu);
        iconIds.add(R.drawable.nak_pushya);
        iconIds.add(R.drawable.nak_ashlesha);
        iconIds.add(R.drawable.nak_magha);
        iconIds.add(R.drawable.nak_purva_phalguni);
        iconIds.add(R.drawable.nak_uttara_phalguni);
        iconIds.add(R.drawable.nak_hasta);
        iconIds.add(R.drawable.nak_chitra);
        iconIds.add(R.drawable.nak_swati);
        iconIds.add(R.drawable.nak_vishakha);
        iconIds.add(R.drawable.nak_anuradha);
        iconIds.add(R.drawable.nak_jyeshtha);
        iconIds.add(R.drawable.nak_mula);
        iconIds.add(R.drawable.nak_purva_ashadha);
        iconIds.add(R.drawable.nak_uttara_ashadha);
        iconIds.add(R.drawable.nak_shravana);
        iconIds.add(R.drawable.nak_dhanishta);
        iconIds.add(R.drawable.nak_shatabhisha);
        iconIds.add(R.drawable.nak_purva_bhadrapada);
        iconIds.add(R.drawable.nak_uttara_bhadrapada);
        iconIds.add(R.drawable.nak_revati);
        nakshatras = new ArrayList<>();


        String json = null;
        try {
            InputStream is = getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            // One read into a buffer sized by available(), then decoded as UTF-8.
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // If reading fails, json stays null. The parse below then throws, and no adapter is
            // set.
            ex.printStackTrace();
        }


        try {
            // The code expects each "Nakshatra" entry to have "nakshtra_Name" and a
            // "nakshtra_array" of objects with "title", "data", "rashi", "nakshatraDevta" and
            // "nakshatraSwami". The keys are spelled as the asset has them, and any missing key
            // throws and ends the loop.
            JSONObject obj = new JSONObject(json);

            // Getting the nakshatra array
            JSONArray tables_array = obj.getJSONArray("Nakshatra");

            // Looping through each nakshatra group
            for (int i = 0; i < tables_array.length(); i++) {

                // Getting the JSON object for each group
                JSONObject table_obj = tables_array.getJSONObject(i);

                // Creating a new group entry
                NakshatraGroup table = new NakshatraGroup();

                table.name = table_obj.getString("nakshtra_Name");
                table.items = new ArrayList();
                // Getting the record array for each group
                JSONArray records_array = table_obj.getJSONArray("nakshtra_array");
                records_array.length();

                // Looping through each record
                for (int j = 0; j < records_array.length(); j++) {

                    // Getting the JSON object for each record
                    NakshatraItem record = new NakshatraItem();
                    JSONObject record_obj = records_array.getJSONObject(j);

                    record.title = record_obj.getString("title");

                    record.data = record_obj.getString("data");

                    record.rashi = record_obj.getString("rashi");

                    record.devta = record_obj.getString("nakshatraDevta");

                    record.swami = record_obj.getString("nakshatraSwami");

                    // Adding the record to the group's list
                    table.items.add(record);
                }

                // Adding the group to the list
                nakshatras.add(table);
            }
            // Built only after every group has parsed. The two lists are handed over as they
            // stand, with 0 as the last argument.
            ImageOrTextAdapter adapter = new ImageOrTextAdapter(this, nakshatras, iconIds, 0);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // The exception is dropped here, and the RecyclerView stays empty.
            e.getMessage();
        }

    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
