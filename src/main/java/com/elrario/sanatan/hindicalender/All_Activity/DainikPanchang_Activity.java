/*
 * Shows one day's panchang, read from the bundled asset panchang_s.json and chosen by the "date"
 * string in the starting Intent. onCreate handles ads the way the other screens do. It then reads
 * the whole asset and finds entries in its "punchang" array whose "date" equals the extra exactly.
 * For each match, the first element of day_data becomes one RashiForecast holding four one-item
 * lists. The collected list goes to a RashiAdapter in a one-column grid. Any read, parse or lookup
 * failure is caught once and logged, and recyclerView then gets no adapter.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import app.rashi.BackClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import dispatch.AdDismissAction;

import app.rashi.AdditionalInfo;
import app.rashi.AuspiciousTime;
import app.rashi.RashiAdapter;
import app.rashi.RashiDetailItem;
import app.rashi.RashiForecast;
import app.rashi.SummaryItem;

public class DainikPanchang_Activity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Raw list of RashiForecast objects, one for each asset entry whose date matches. Each
     * duplicate entry in the asset adds another.
     */
    public ArrayList panchangList;
    /**
     * Taken from the Intent extra "date" and compared character for character with the asset's
     * date strings. If the extra is absent it is null, date.equals throws a NullPointerException
     * on the first entry, and the outer catch logs it.
     */
    public String date;

    // Plain back navigation that skips the ad handling in onBackPressed.
    public static void goBack(DainikPanchang_Activity activity) {
        activity.callSuperBackPressed();
    }

    public static void invokeSuperOnBackPressedAlt(DainikPanchang_Activity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Same gating as the other screens, keyed on dainikPanchangAds. The two ad branches use
        // different callback classes and do not call super, so leaving the screen depends on those
        // callbacks.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.dainikPanchangAds.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdDismissAction(27, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedCallbackWrapper(10, this));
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
        setContentView(R.layout.activity_dainik_panchang);

        // adsEnabled is not consulted here. The native-ad helpers are used rather than banner
        // helpers, and the non-ad path hides R.id.container.
        if (AdConfig.dainikPanchangAds.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);

                NativeAdLoader.showNativeAd(this, findViewById(R.id.containerNX), (NativeAdLayout) findViewById(R.id.fb_container), (ShimmerFrameLayout) findViewById(R.id.fdh));
            } else {
                InterstitialManager.getInstance().showAd(this);

                AdDisplayHelper.maybeShowNativeAd(this, findViewById(R.id.containerNX), (NativeAdLayout) findViewById(R.id.fb_container), (ShimmerFrameLayout) findViewById(R.id.fdh));
            }
        } else {
            findViewById(R.id.container).setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recyclerview_panchang);
        RelativeLayout rootLayout = findViewById(R.id.rootLayout);

        ImageView imgvw_icn = findViewById(R.id.imageView_back);
        imgvw_icn.setOnClickListener(new BackClickListener(8,this));

        date = getIntent().getStringExtra("date");

        // Stays null if the read fails; constructing the JSONObject from it then throws, and the
        // outer catch logs that.
        String json = null;
        panchangList = new ArrayList();

        try {
            try {
                String hsdg = "panchang_s.json";
                InputStream is = getAssets().open(hsdg);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Decoded as UTF-8, so non-ASCII text in the asset comes out correctly only if the
                // file is UTF-8.
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }

            // getJSONObject, getJSONArray and getString throw JSONException when a key is missing
            // or has the wrong type. Then one bad field stops the whole load, including later
            // entries, and the catch below logs it. Every entry needs "date", even those that do
            // not match.
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("punchang");

            // Every entry is scanned; the loop does not stop at the first match.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dayEntry = jsonArray.getJSONObject(i);

                String dated = dayEntry.getString("date");
                // Only an entry whose "date" string is identical to the extra matches. Another
                // format or extra spaces finds nothing, and panchangList then reaches the adapter
                // empty.
                if (date.equals(dated)) {
                    JSONArray dayData = dayEntry.getJSONArray("day_data");
                    // Only element 0 of day_data is read; later elements are ignored, and an empty
                    // array throws JSONException.
                    JSONObject dayObject = dayData.getJSONObject(0);
                    JSONObject panchangObject = dayObject.getJSONObject("panchang");
                    //PANCHANG Start
                    String tithi = panchangObject.getString("tithi");
                    String nakshatra = panchangObject.getString("nakshatra");
                    String yoga = panchangObject.getString("yoga");
                    String first_karana = panchangObject.getString("first_karana");
                    String second_karana = panchangObject.getString("second_karana");
                    String vaar = panchangObject.getString("vaar");

                    // RashiDetailItem field names differ from the panchang keys: tithi goes in
                    // title, nakshatra in subtitle, yoga in summary, first_karana in detail,
                    // second_karana in remedy and vaar in advice. Code reading the item must
                    // follow this mapping.
                    ArrayList<RashiDetailItem> detailItems = new ArrayList<>();
                    RashiDetailItem item = new RashiDetailItem();
                    item.title = tithi;
                    item.subtitle = nakshatra;
                    item.summary = yoga;
                    item.detail = first_karana;
                    item.remedy = second_karana;
                    item.advice = vaar;

                    detailItems.add(item);

                    //PANCHANG End
                    //ADDITIONAL START
                    JSONObject additionalObject = dayObject.getJSONObject("additional_info");
                    String sunrise = additionalObject.getString("sunrise");
                    String sunset = additionalObject.getString("sunset");
                    String moonrise = additionalObject.getString("moonrise");
                    String moonset = additionalObject.getString("moonset");
                    String shaka_samvat = additionalObject.getString("shaka_samvat");
                    String amanta_month = additionalObject.getString("amanta_month");
                    String purnimanta = additionalObject.getString("purnimanta");
                    String sun_sign = additionalObject.getString("sun_sign");
                    String moon_sign = additionalObject.getString("moon_sign");
                    String paksha = additionalObject.getString("paksha");

                    // Holds AdditionalInfo and ends up in RashiForecast.summaryItems.
                    ArrayList<AdditionalInfo> summaryItems = new ArrayList<>();
                    // Sunrise through paksha are copied to same-named fields. Shaka_samvat goes to
                    // shakaSamvat, amanta_month to amantaMonth, sun_sign to sunSign and moon_sign to
                    // moonSign.
                    AdditionalInfo item2 = new AdditionalInfo();
                    item2.sunrise = sunrise;
                    item2.sunset = sunset;
                    item2.moonrise = moonrise;
                    item2.moonset = moonset;
                    item2.shakaSamvat = shaka_samvat;
                    item2.amantaMonth = amanta_month;
                    item2.purnimanta = purnimanta;
                    item2.sunSign = sun_sign;
                    item2.moonSign = moon_sign;
                    item2.paksha = paksha;

                    summaryItems.add(item2);
                    //ADDITIONAL END
                    //inauspicious_time start
                    JSONObject inauspiciousObject = dayObject.getJSONObject("inauspicious_time");
                    String gulikai_kalam = inauspiciousObject.getString("gulikai_kalam");
                    String yamaganda = inauspiciousObject.getString("yamaganda");
                    String dur_muhurtam = inauspiciousObject.getString("dur_muhurtam");
                    String varjyam_kalam = inauspiciousObject.getString("varjyam_kalam");
                    String rahu_kalam = inauspiciousObject.getString("rahu_kalam");

                    // Inauspicious times are mapped as gulikai_kalam to title, yamaganda to value,
                    // dur_muhurtam to hint, varjyam_kalam to extra and rahu_kalam to footer. This
                    // list becomes otherItems.
                    ArrayList<SummaryItem> summaryItems3 = new ArrayList<>();
                    SummaryItem item3 = new SummaryItem();
                    item3.title = gulikai_kalam;
                    item3.value = yamaganda;
                    item3.hint = dur_muhurtam;
                    item3.extra = varjyam_kalam;
                    item3.footer = rahu_kalam;

                    summaryItems3.add(item3);

                    //inauspicious_time End
                    //auspicious_time start
                    JSONObject auspiciousObject = dayObject.getJSONObject("auspicious_time");
                    String abhijit = auspiciousObject.getString("abhijit");
                    String amrit_kalam = auspiciousObject.getString("amrit_kalam");

                    // abhijit and amrit_kalam go into one AuspiciousTime, and this list becomes
                    // extraItems.
                    ArrayList<AuspiciousTime> summaryItems333 = new ArrayList<>();
                    AuspiciousTime item33 = new AuspiciousTime();
                    item33.abhijit = abhijit;
                    item33.amritKalam = amrit_kalam;

                    summaryItems333.add(item33);

                    //auspicious_time End

                    RashiForecast hsghgdfs = new RashiForecast();
                    hsghgdfs.detailItems = detailItems;
                    hsghgdfs.summaryItems = summaryItems;
                    hsghgdfs.otherItems = summaryItems3;
                    hsghgdfs.extraItems = summaryItems333;
                    hsghgdfs.name = dated;

                    panchangList.add(hsghgdfs);
                }

            }

            // Runs even when nothing matched, giving the adapter an empty list. The layout manager
            // is set before the adapter, and span count 1 places each item in a single column.
            RashiAdapter adapter = new RashiAdapter(panchangList, this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            // Catches everything from the load, including JSONException and the
            // NullPointerException from a missing extra, and only logs the message. If the failure
            // came before setAdapter, the screen stays open with no adapter.
            Log.e("DKDKDKDKDKDKD", "e: " + e.getMessage());
        }
    }

    /**
     * Invokes the inherited back handling directly, skipping the ad check in onBackPressed.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
