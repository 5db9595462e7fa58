/*
 * Lists rashiphal categories from the bundled rashiphal.json asset. onCreate fixes twelve rashi
 * icon ids and reads the asset into rashiJson. It parses that text into Category objects that hold
 * SubCategory objects, which in turn hold Article descriptions. Categories, icons and an
 * AdConfigLoader then go to SelectableAdapter. Ads open with the screen when rashi ads are on, and
 * back presses route through an interstitial whose callback reaches the static helpers and the
 * private base back call.
 */
package com.elrario.sanatan.hindicalender.All_Activity.rasifal;

import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ads.AdConfigLoader;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import app.rashi.BackClickListener;

import app.ui.list.SelectableAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import model.Article;
import model.Category;
import model.SubCategory;

public class RashiCategory extends BaseActivity {
    public RecyclerView recyclerView;
    public ArrayList<Category> categories;
    /**
     * Drawable ids in the fixed order onCreate adds them, from rashi_mesh to rashi_meen, giving
     * twelve entries.
     */
    public final ArrayList<Integer> iconResIds = new ArrayList<>();

    /**
     * Raw text of the asset, or null if reading it failed.
     */
    public String rashiJson;

    // Called from the ad callbacks to leave the screen without showing another ad.
    public static void callSuperBackPressed(RashiCategory category) {
        category.callSuperBackPressed();
    }

    /**
     * Does the same as callSuperBackPressed.
     */
    public static void callSuperBackPressedAlt(RashiCategory category) {
        category.callSuperBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rashi_category);
        // rashiAdsEnabled alone gates ads on open, without adsEnabled. adProvider "0" picks
        // AdInterstitialManager with NativeAdLoader, and any other value picks InterstitialManager
        // with AdDisplayHelper.
        if (AdConfig.rashiAdsEnabled.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
                NativeAdLoader.showBannerAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.nativeAdContainer), (ShimmerFrameLayout) findViewById(R.id.shimmer_container));
            } else {
                InterstitialManager.getInstance().showAd(this);
                AdDisplayHelper.maybeShowBannerAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.nativeAdContainer), (ShimmerFrameLayout) findViewById(R.id.shimmer_container));
            }
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(this,0));
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview_rashi);
        this.iconResIds.add(R.drawable.rashi_mesh);
        this.iconResIds.add(R.drawable.rashi_vrishabh);
        this.iconResIds.add(R.drawable.rashi_mithun);
        this.iconResIds.add(R.drawable.rashi_kark);
        this.iconResIds.add(R.drawable.rashi_singh);
        this.iconResIds.add(R.drawable.rashi_kanya);
        this.iconResIds.add(R.drawable.rashi_tula);
        this.iconResIds.add(R.drawable.rashi_vrishchik);
        this.iconResIds.add(R.drawable.rashi_dhanu);
        this.iconResIds.add(R.drawable.rashi_makar);
        this.iconResIds.add(R.drawable.rashi_kumbh);
        this.iconResIds.add(R.drawable.rashi_meen);
        this.categories = new ArrayList();
        try {
            try {
                InputStream stream = getAssets().open("rashiphal.json");
                // The buffer is sized from available() and filled by one read(), so the asset is
                // decoded as UTF-8 in one piece.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                this.rashiJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                this.rashiJson = null;
            }
            // Expected nesting: a "data" array of objects, each with category_name and a sub_cat
            // array. Each sub_cat has sub_cat_name and an articles array whose items carry
            // article_desc. A null rashiJson or any missing key throws, and the catch below then
            // leaves the screen without an adapter.
            JSONArray dataArray = new JSONObject(this.rashiJson).getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject categoryJson = dataArray.getJSONObject(i);
                Category category = new Category();
                category.name = categoryJson.getString("category_name");
                category.subCategories = new ArrayList<>();
                JSONArray subCategoryArray = categoryJson.getJSONArray("sub_cat");
                subCategoryArray.length();
                for (int i2 = 0; i2 < subCategoryArray.length(); i2++) {
                    SubCategory subCategory = new SubCategory();
                    JSONObject subCategoryJson = subCategoryArray.getJSONObject(i2);
                    subCategory.name = subCategoryJson.getString("sub_cat_name");
                    subCategory.articles = new ArrayList<>();
                    JSONArray articleArray = subCategoryJson.getJSONArray("articles");
                    articleArray.toString();
                    // Each article keeps only its description, and articles stay in asset order
                    // within their sub category.
                    for (int i3 = 0; i3 < articleArray.length(); i3++) {
                        Article article = new Article();
                        article.description = articleArray.getJSONObject(i3).getString("article_desc");
                        subCategory.articles.add(article);
                    }
                    category.subCategories.add(subCategory);
                }
                this.categories.add(category);
                this.categories.size();
            }
            // Logs every parsed category name at error level under a fixed tag. This does not
            // change the list.
            for (int i4=0; i4<this.categories.size(); i4++){
                Log.e("FJFJFJFJFJ",this.categories.get(i4).name+"");
            }

            // categories and iconResIds go to the adapter together, with AdConfigLoader(11, this)
            // as the third object. The icon list has twelve entries whatever the category count.
            this.recyclerView.setAdapter(new SelectableAdapter(this, this.categories, this.iconResIds, new AdConfigLoader(11,this)));
        } catch (Exception e) {
            // Any failure during parsing ends here silently, and no adapter is set.
            e.getMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        // An interstitial shows on back only when both adsEnabled and rashiAdsEnabled are "1".
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.rashiAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedCallbackWrapper(23,this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedDelegate(26, this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void callSuperBackPressed() {
        super.onBackPressed();
    }

}
