/*
 * Lists the rashis from the bundled asset rashiphal.json, with ads gated by AdConfig flags.
 * onCreate reads the asset into jsonText and walks data, then sub_cat, then articles to build
 * Category, SubCategory and Article objects. It then hands categories and the twelve drawable ids
 * in iconResIds to a SelectableAdapter on the list RecyclerView. onBackPressed may route back
 * through an interstitial. The static helpers give outside callback objects a path to the private
 * superOnBackPressed, which skips that gating.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.rashi.BackClickListener;

import com.elrario.sanatan.hindicalender.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ui.list.SelectableAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import model.Article;
import model.Category;
import model.SubCategory;

import app.ads2.BannerAdHolder;
import app.ads2.AdInterstitialManager;
import app.ads2.AdConfig;
import app.ads2.InterstitialManager;
import app.ads.AdConfigLoader;
import common.AdBackCallbackA;

public class Rashifal_Activity extends BaseActivity {
    /**
     * Holds one Category per element of the data array, in file order, and is rebuilt from empty
     * on each onCreate.
     */
    public ArrayList<Category> categories;
    public RecyclerView recyclerView;
    public String jsonText;
    /**
     * Raw list of Integer drawable ids, filled in onCreate in a fixed order from mesh to meen and
     * passed to the adapter together with categories.
     */
    public final ArrayList iconResIds = new ArrayList();

    /**
     * Both static helpers do the same thing. They call superOnBackPressed rather than
     * onBackPressed, because calling the override would check the ad flags again and could show
     * another interstitial.
     */
    public static void performBack(Rashifal_Activity activity) {
        activity.superOnBackPressed();
    }

    public static void invokeBackPressedSuperAgain(Rashifal_Activity activity) {
        activity.superOnBackPressed();
    }

    /**
     * An interstitial is shown only when adsEnabled is "1" (ignoring case) and rashifalAdsEnabled is "1".
     * adProvider "0" selects AdInterstitialManager and any other value selects
     * InterstitialManager. In every other case back runs immediately.
     */
    @Override
    public final void onBackPressed() {
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.rashifalAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(12, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(3, this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashifal);
        // Unlike onBackPressed, this check ignores adsEnabled. Only rashifalAdsEnabled decides whether
        // the banner and interstitial appear or top_layout is hidden.
        if (AdConfig.rashifalAdsEnabled.equals("1")) {
            new BannerAdHolder(this, (FrameLayout) this.findViewById(R.id.top_layout));
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
            } else {
                InterstitialManager.getInstance().showAd(this);
            }
        } else {
            this.findViewById(R.id.top_layout).setVisibility(View.GONE);
        }

        findViewById(R.id.back).setOnClickListener(new BackClickListener(17, this));
        recyclerView = this.findViewById(R.id.list);

        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_mesh));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_vrishabh));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_mithun));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_kark));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_singh));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_kanya));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_tula));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_vrishchik));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_dhanu));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_makar));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_kumbh));
        this.iconResIds.add(Integer.valueOf(R.drawable.rashi_meen));

        categories = new ArrayList<>();

        try {
            // Reset so that a failed asset read leaves null. Parsing null then throws, and the
            // outer catch leaves the list without an adapter.
            jsonText=null;

            try {
                // The whole asset is read at once: the buffer is sized by available(), filled by
                // one read and decoded as UTF-8. An IOException is only printed, and the code
                // carries on to parsing.
                InputStream is = getAssets().open("rashiphal.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonText = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Expected shape: an object whose data array holds items with category_name and
            // sub_cat. Each sub_cat item has sub_cat_name and an articles array of objects with
            // article_desc. A missing key or wrong type throws JSONException, and because the
            // catch sits outside every loop, one bad entry drops the whole list.
            JSONObject root = new JSONObject(jsonText);

            JSONArray jdata = root.getJSONArray("data");

            for (int i = 0; i < jdata.length(); i++) {

                JSONObject obj3 = jdata.getJSONObject(i);
                Category category = new Category();
                category.name = obj3.getString("category_name");

                category.subCategories = new ArrayList<>();

                JSONArray subcat = obj3.getJSONArray("sub_cat");

                int size3 = subcat.length();

                for (int j = 0; j < subcat.length(); j++) {

                    SubCategory subCategory = new SubCategory();
                    JSONObject obj2 = subcat.getJSONObject(j);

                    subCategory.name = obj2.getString("sub_cat_name");
                    subCategory.articles = new ArrayList<>();

                    JSONArray articles = obj2.getJSONArray("articles");
                    String size2 = String.valueOf(articles);
                    for (int k = 0; k < articles.length(); k++) {

                        Article article = new Article();

                        JSONObject obj = articles.getJSONObject(k);

                        // Only article_desc is copied, and other keys in an article object are
                        // ignored.
                        article.description = obj.getString("article_desc");

                        subCategory.articles.add(article);
                    }

                    category.subCategories.add(subCategory);
                }

                categories.add(category);

                int catsize = categories.size();
            }

            // Reached only when every entry parsed. TypedDelegate kind 17 wraps this activity and
            // is passed to the adapter along with the data and icons.
            SelectableAdapter adapter = new SelectableAdapter(this, categories, iconResIds, new TypedDelegate(17, this));
            this.recyclerView.setAdapter(adapter);

        } catch (Exception e) {

            // Any read or parse failure lands here, leaving the screen with no list while the
            // activity carries on.
            e.getMessage();

        }

    }

    /**
     * Private bridge to BaseActivity's onBackPressed, used by the static helpers to finish back
     * navigation without the ad check.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
