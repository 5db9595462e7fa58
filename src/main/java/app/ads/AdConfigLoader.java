/*
 * Parses a JSON ad configuration into the static fields of AdConfig, and also serves as an
 * ad-dismiss listener, an ad-close listener and a list-item listener in one class. Each instance
 * holds an integer type and an untyped target, and each method casts the target to the class it
 * expects: parseAdConfig to Splash_Activity, onAdDismissed to an activity class picked by type,
 * and onItemSelected to RashiCategory. Parsed values live in AdConfig's static fields, so the most
 * recent parse sets the values every reader sees.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.elrario.sanatan.hindicalender.All_Activity.Nakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.RashiData_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Rashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.SubRashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewFestival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMarriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewProperty_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiCategory;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;
import com.elrario.sanatan.hindicalender.moonphase.MoonPhaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.Category;

import app.ads2.AdConfig;
import app.ads2.AdDismissListener;
import app.ui.list.OnItemSelectListener;

/**
 * The caller must pair each type with a target of the class that the invoked method casts to; a
 * wrong pairing fails with a ClassCastException at that cast, not at construction.
 */
public final class AdConfigLoader implements AdDismissListener, AdCloseListener, OnItemSelectListener {
    /**
     * Read only by onAdDismissed to pick the activity helper; parseAdConfig and onItemSelected
     * ignore it.
     */
    public final int type;
    /**
     * Held as Object so one class can wrap many unrelated activity types; every use casts it
     * first.
     */
    public final Object target;

    /**
     * Stores both values unchanged, with no cast or check until a callback runs.
     */
    public AdConfigLoader(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * A JSONException from invalid JSON, a missing key or a non-string value stops the parse at
     * that point and is only logged. Fields assigned before the failure keep their new values, and
     * those after it keep their old ones.
     */
    public final void parseAdConfig(String string) {
        try {
            // getJSONArray throws when "message" is absent or is not an array, so no AdConfig
            // field changes at all in that case.
            JSONArray message = new JSONObject(string).getJSONArray("message");
            // Each element overwrites the same fields and ends by calling populateConfigLists on
            // the splash activity. With two elements the lists are populated twice and the second
            // element's values win. An empty array assigns nothing and never calls it.
            for (int i = 0; i < message.length(); i++) {
                JSONObject jsonObject = message.getJSONObject(i);
                AdConfig.admobBanner = jsonObject.getString("admob_banner");
                AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
                AdConfig.admobBanner2 = jsonObject.getString("admob_banner2");
                AdConfig.admobBanner3 = jsonObject.getString("admob_banner3");
                AdConfig.admobBanner4 = jsonObject.getString("admob_banner4");
                AdConfig.admobInter = jsonObject.getString("admob_inter");
                AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
                AdConfig.admobInter2 = jsonObject.getString("admob_inter2");
                AdConfig.admobInter3 = jsonObject.getString("admob_inter3");
                AdConfig.admobInter4 = jsonObject.getString("admob_inter4");
                AdConfig.admobNative = jsonObject.getString("admob_native");
                AdConfig.admobNative1 = jsonObject.getString("admob_native1");
                AdConfig.admobNative2 = jsonObject.getString("admob_native2");
                AdConfig.admobNative3 = jsonObject.getString("admob_native3");
                AdConfig.admobNative4 = jsonObject.getString("admob_native4");
                AdConfig.qurekaLink = jsonObject.getString("qureka_link");
                jsonObject.getString("qureka_on");
                AdConfig.link1 = jsonObject.getString("link1");
                AdConfig.admobOpen = jsonObject.getString("admob_open");
                AdConfig.admobOpen1 = jsonObject.getString("admob_open1");
                AdConfig.admobOpen2 = jsonObject.getString("admob_open2");
                AdConfig.admobOpen3 = jsonObject.getString("admob_open3");
                AdConfig.admobOpen4 = jsonObject.getString("admob_open4");
                AdConfig.fbBanner = jsonObject.getString("fb_banner");
                AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");
                AdConfig.fbBanner2 = jsonObject.getString("fb_banner2");
                AdConfig.fbBanner3 = jsonObject.getString("fb_banner3");
                AdConfig.fbBanner4 = jsonObject.getString("fb_banner4");
                AdConfig.fbInter = jsonObject.getString("fb_inter");
                AdConfig.fbInter1 = jsonObject.getString("fb_inter1");
                AdConfig.fbInter2 = jsonObject.getString("fb_inter2");
                AdConfig.fbInter3 = jsonObject.getString("fb_inter3");
                AdConfig.fbInter4 = jsonObject.getString("fb_inter4");
                AdConfig.fbNative = jsonObject.getString("fb_native");
                AdConfig.fbNative1 = jsonObject.getString("fb_native1");
                AdConfig.fbNative2 = jsonObject.getString("fb_native2");
                AdConfig.fbNative3 = jsonObject.getString("fb_native3");
                AdConfig.fbNative4 = jsonObject.getString("fb_native4");
                AdConfig.fbNativeBanner = jsonObject.getString("fb_nativebanner");
                AdConfig.fbNativeBanner1 = jsonObject.getString("fb_nativebanner1");
                AdConfig.fbNativeBanner2 = jsonObject.getString("fb_nativebanner2");
                AdConfig.fbNativeBanner3 = jsonObject.getString("fb_nativebanner3");
                AdConfig.fbNativeBanner4 = jsonObject.getString("fb_nativebanner4");
                jsonObject.getString("fb_reward");
                jsonObject.getString("fb_reward1");
                AdConfig.admobReward = jsonObject.getString("admob_reward");
                // These flags are kept as the raw strings from the JSON, with no conversion to
                // booleans here.
                AdConfig.placeholderFlag = jsonObject.getString("fb_intervid");
                AdConfig.webLink = jsonObject.getString("web_link");
                AdConfig.promoDialogFlag = jsonObject.getString("isupdate");
                AdConfig.privacyPolicy = jsonObject.getString("privacy_policy");
                AdConfig.adsEnabled = jsonObject.getString("show_ads");
                AdConfig.link = jsonObject.getString("link");
                try {
                    // The numeric settings arrive as JSON strings and are parsed in order. A
                    // missing key or a non-numeric string throws inside this inner try, so, unlike
                    // the string keys above, it does not abort the element; settings after the
                    // failing one are skipped.
                    AdConfig.showDelayMillis = Long.parseLong(jsonObject.getString("loadersec"));
                    AdConfig.refreshDelayMillis = Long.parseLong(jsonObject.getString("fb_intervid1"));
                    AdConfig.bannerLoadThreshold = Integer.parseInt(jsonObject.getString("fb_count"));
                    AdConfig.nativeLoadThreshold = Integer.parseInt(jsonObject.getString("admob_count"));
                    AdConfig.fbFrequency = Integer.parseInt(jsonObject.getString("admob_intervid"));
                    AdConfig.admobFrequency = Integer.parseInt(jsonObject.getString("admob_intervid1"));
                } catch (Exception unused) {
                    // Missing or malformed numeric settings fall back to defaults
                    AdConfig.showDelayMillis = 2000L;
                    // Only three settings are reset. Example: if admob_count is not a number,
                    // showDelayMillis, refreshDelayMillis and bannerLoadThreshold are already
                    // parsed. showDelayMillis then becomes 2000 and bannerLoadThreshold 20, and
                    // nativeLoadThreshold becomes 20. fbFrequency and admobFrequency keep the
                    // values they had before this call.
                    AdConfig.bannerLoadThreshold = 20;
                    AdConfig.nativeLoadThreshold = 20;
                }
                // Logs each resolved value at error level under one shared tag before the lists
                // are populated. The numeric values are logged after any fallback.
                Log.e("IDDDDDD", "a banner: " + AdConfig.admobBanner);
                Log.e("IDDDDDD", "a banner1: " + AdConfig.admobBanner1);
                Log.e("IDDDDDD", "a banner2: " + AdConfig.admobBanner2);
                Log.e("IDDDDDD", "a banner3: " + AdConfig.admobBanner3);
                Log.e("IDDDDDD", "a banner4: " + AdConfig.admobBanner4);
                Log.e("IDDDDDD", "a inter: " + AdConfig.admobInter);
                Log.e("IDDDDDD", "a inter1: " + AdConfig.admobInter1);
                Log.e("IDDDDDD", "a inter2: " + AdConfig.admobInter2);
                Log.e("IDDDDDD", "a inter3: " + AdConfig.admobInter3);
                Log.e("IDDDDDD", "a inter4: " + AdConfig.admobInter4);
                Log.e("IDDDDDD", "a native: " + AdConfig.admobNative);
                Log.e("IDDDDDD", "a native1: " + AdConfig.admobNative1);
                Log.e("IDDDDDD", "a native2: " + AdConfig.admobNative2);
                Log.e("IDDDDDD", "a native3: " + AdConfig.admobNative3);
                Log.e("IDDDDDD", "a native4: " + AdConfig.admobNative4);
                Log.e("IDDDDDD", "app open: " + AdConfig.admobOpen);
                Log.e("IDDDDDD", "app open1: " + AdConfig.admobOpen1);
                Log.e("IDDDDDD", "app open2: " + AdConfig.admobOpen2);
                Log.e("IDDDDDD", "app open3: " + AdConfig.admobOpen3);
                Log.e("IDDDDDD", "app open4: " + AdConfig.admobOpen4);
                Log.e("IDDDDDD", "admob_intervid: " + AdConfig.fbFrequency);
                Log.e("IDDDDDD", "admob_intervid1: " + AdConfig.admobFrequency);
                Log.e("IDDDDDD", " q banner a reward: " + AdConfig.admobReward);
                Log.e("IDDDDDD", "qureka: " + AdConfig.qurekaLink);
                Log.e("IDDDDDD", "show ads : " + AdConfig.adsEnabled);
                Log.e("IDDDDDD", "f banner: " + AdConfig.fbBanner);
                Log.e("IDDDDDD", "f banner1: " + AdConfig.fbBanner1);
                Log.e("IDDDDDD", "f banner2: " + AdConfig.fbBanner2);
                Log.e("IDDDDDD", "f banner3: " + AdConfig.fbBanner3);
                Log.e("IDDDDDD", "f banner4: " + AdConfig.fbBanner4);
                Log.e("IDDDDDD", "f inter: " + AdConfig.fbInter);
                Log.e("IDDDDDD", "f inter1: " + AdConfig.fbInter1);
                Log.e("IDDDDDD", "f inter2: " + AdConfig.fbInter2);
                Log.e("IDDDDDD", "f inter3: " + AdConfig.fbInter3);
                Log.e("IDDDDDD", "f inter4: " + AdConfig.fbInter4);
                Log.e("IDDDDDD", "f native: " + AdConfig.fbNative);
                Log.e("IDDDDDD", "f native1: " + AdConfig.fbNative1);
                Log.e("IDDDDDD", "f native2: " + AdConfig.fbNative2);
                Log.e("IDDDDDD", "f native3: " + AdConfig.fbNative3);
                Log.e("IDDDDDD", "f native4: " + AdConfig.fbNative4);
                Log.e("IDDDDDD", "f n banner: " + AdConfig.fbNativeBanner);
                Log.e("IDDDDDD", "f n banner1: " + AdConfig.fbNativeBanner1);
                Log.e("IDDDDDD", "f n banne2r: " + AdConfig.fbNativeBanner2);
                Log.e("IDDDDDD", "f n banner3: " + AdConfig.fbNativeBanner3);
                Log.e("IDDDDDD", "f n banner4: " + AdConfig.fbNativeBanner4);
                Log.e("IDDDDDD", "f intervid: " + AdConfig.placeholderFlag);
                Log.e("IDDDDDD", "f intervid1: " + AdConfig.refreshDelayMillis);
                Log.e("IDDDDDD", "update Link: " + AdConfig.webLink);
                Log.e("IDDDDDD", "is update: " + AdConfig.promoDialogFlag);
                Log.e("IDDDDDD", "privacy policy: " + AdConfig.privacyPolicy);
                Log.e("IDDDDDD", "loader: " + AdConfig.showDelayMillis);
                Log.e("IDDDDDD", "fb: " + AdConfig.bannerLoadThreshold + " admob: " + AdConfig.nativeLoadThreshold);
                ((Splash_Activity) this.target).populateConfigLists();
            }
        } catch (JSONException e) {
            Log.e("QWETDRD", "JSONException: " + e.getMessage());
        }
    }

    /**
     * Ignores close events; only dismissal leads to navigation in this class.
     */
    @Override
    public final void onAdClosed() {
    }

    /**
     * Passes the target, cast to the class that type selects, to a static helper on that activity
     * class. The switch has no fall-through, so exactly one helper runs per dismissal.
     */
    @Override
    public final void onAdDismissed() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                Nakshatra_Activity.invokeBackPressedSuper((Nakshatra_Activity) obj);
                return;
            case 2:
                RashiData_Activity.invokeSuperOnBackPressed((RashiData_Activity) obj);
                return;
            case 3:
                Rashifal_Activity.invokeBackPressedSuperAgain((Rashifal_Activity) obj);
                return;
            case 5:
                SubRashifal_Activity.callSuperBackPressedAlt((SubRashifal_Activity) obj);
                return;
            case 6:
                ViewFestival_Activity.navigateBackAlt((ViewFestival_Activity) obj);
                return;
            case 7:
                ViewMarriage_Activity.navigateBackAlt((ViewMarriage_Activity) obj);
                return;
            case 8:
                ViewNakshatra_Activity.navigateBackAlt((ViewNakshatra_Activity) obj);
                return;
            case 9:
                ViewProperty_Activity.navigateBackAlt((ViewProperty_Activity) obj);
                return;
            case 10:
                ViewVrat_Activity.callSuperBackPressedAlt((ViewVrat_Activity) obj);
                return;
            case 12:
                RashiDetailActivity.callSuperBackPressed((RashiDetailActivity) obj);
                return;
            // Types not listed, such as 1, 4, 11 or any negative value, land here, so for them the
            // target must be a MoonPhaseActivity.
            default:
                MoonPhaseActivity.invokeSuperOnBackPressed((MoonPhaseActivity) obj);
                return;
        }
    }

    /**
     * position indexes rashiCategory.categories, and that element must be a Category. Its name
     * is passed under the "mydetail" key.
     */
    @Override
    public final void onItemSelected(int position) {
        // The target is both the Context for the explicit intent and the activity that starts it,
        // so this listener only works when built with a RashiCategory target.
        RashiCategory rashiCategory = (RashiCategory) this.target;
        Intent intent = new Intent(rashiCategory, RashiDetailActivity.class);
        // The extra carries the category's name text, not the position, so the detail screen never
        // sees the index.
        intent.putExtra("mydetail", rashiCategory.categories.get(position).name);
        rashiCategory.startActivity(intent);
    }
}
