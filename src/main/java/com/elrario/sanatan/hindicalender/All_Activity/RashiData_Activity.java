/*
 * Shows one detail page whose title, image and body text all come from the launching Intent's
 * extras ("sub_cat", "imgRashi", "WallList"). Nothing is loaded from assets. Ad display follows
 * the same AdConfig flag pattern as the list screens: an interstitial and a banner may be shown on
 * create, and onBackPressed may defer leaving to an interstitial callback. The static helpers run
 * the framework back step through the private superOnBackPressed.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import base.BaseActivity;

import com.elrario.sanatan.hindicalender.R;

import app.ads.AdConfigLoader;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

public class RashiData_Activity extends BaseActivity {
    public ImageView rashiImage;

    public TextView subCategory;

    public AppCompatTextView wallText;
    /**
     * The body text from the "WallList" extra; it is null when the extra is absent, and TextView
     * then shows it as empty.
     */
    public String wallName;

    // Lets the ad callbacks continue the default back navigation.
    public static void invokeSuperOnBackPressed(RashiData_Activity activity) {
        // The wrapper is used because activity.onBackPressed() would run the ad gating again.
        activity.superOnBackPressed();
    }

    public static void navigateBack(RashiData_Activity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            // Back-press ads need adsEnabled equal to "1" (any case) and this screen's flag equal
            // to "1". Otherwise the page closes at once.
            if (AdConfig.rashiDataAdsEnabled.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    // No super call follows in either ad branch, so closing the page depends on
                    // the callback object.
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdConfigLoader(2, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new TypedCallbackWrapper(14, this));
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

        setContentView(R.layout.activity_rashi_data);

        // Only the screen flag is consulted here. Provider "0" selects AdInterstitialManager with
        // NativeAdLoader, and other values select InterstitialManager with AdDisplayHelper.
        if (AdConfig.rashiDataAdsEnabled.equals("1")) {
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

        this.wallName = getIntent().getStringExtra("WallList");
        // A drawable resource id, with 0 when the extra is missing. Glide loads it below.
        int intExtra = getIntent().getIntExtra("imgRashi", 0);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.rashiImage = (ImageView) findViewById(R.id.rashiImage);
        this.subCategory = (TextView) findViewById(R.id.rashiName);
        this.wallText = (AppCompatTextView) findViewById(R.id.txtWall);
        this.subCategory.setText(getIntent().getStringExtra("sub_cat"));
        // Selecting the title lets a marquee ellipsize scroll, if the layout sets one.
        this.subCategory.setSelected(true);
        Glide.with(this).load(intExtra).into(this.rashiImage);
        this.wallText.setText(this.wallName);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
