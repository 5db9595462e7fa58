/*
 * Shows one nakshatra's screen: a title from NakName, an image whose resource id comes from
 * imgNakshatra, and a list decoded from the WallList JSON extra. Unlike the other list screens,
 * its banner goes into a single placeholder frame through BannerAdHolder for either provider, and
 * only the interstitial depends on adProvider. Back presses may pass through an interstitial
 * first, and the static helpers then finish leaving through the private super call.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfigLoader;
import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.BannerAdHolder;
import app.ads2.InterstitialManager;
import app.rashi.RashiAdapter;

import base.BaseActivity;

import app.rashi.BackClickListener;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elrario.sanatan.hindicalender.R;

import java.util.ArrayList;

import common.AdBackCallbackA;

public class ViewNakshatra_Activity extends BaseActivity {
    /**
     * Set in onCreate from the layout and then used as the Glide target.
     */
    public AppCompatImageView nakshatraImage ;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_nakshatra);
        // With nakshatraAdFlag exactly "1", a BannerAdHolder is built on the placeholder frame
        // first. The interstitial manager is then chosen by adProvider, "0" versus anything else,
        // and with the flag off the placeholder is hidden.
        if (AdConfig.nakshatraAdFlag.equals("1")) {

            new BannerAdHolder(this, (FrameLayout) findViewById(R.id.adplaceholder_view));
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);
            } else {
                InterstitialManager.getInstance().showAd(this);
            }
        } else {
            findViewById(R.id.adplaceholder_view).setVisibility(View.GONE);
        }

        // The default is 0 when the caller passes no image resource.
        int imageRes = getIntent().getIntExtra("imgNakshatra",0);

        findViewById(R.id.btn_view_back).setOnClickListener(new BackClickListener(24, this));
        ((AppCompatTextView) findViewById(R.id.cat_view_title)).setText(getIntent().getStringExtra("NakName"));
        nakshatraImage = findViewById(R.id.nakshatra_image);

        // This chain is the same lookup Glide.with(this) performs, so the image request is bound
        // to this activity's lifecycle.
        Glide.get(this)
                .getRequestManagerRetriever()
                .get(this)
                .load(imageRes)
                .into(nakshatraImage);


        ((RecyclerView) findViewById(R.id.rv_view_nakshatra)).setAdapter(new RashiAdapter(this,
                (ArrayList) new Gson().fromJson(
                        getIntent().getStringExtra("WallList"),
                        new ItemListType().getType()),
                13));

    }

    // Called from the ad callbacks to finish the back navigation without showing another ad.
    public static void navigateBack(ViewNakshatra_Activity activity){
        activity.callSuperOnBackPressed();

    }
    /**
     * Identical in effect to navigateBack.
     */
    public static void navigateBackAlt(ViewNakshatra_Activity activity){
        activity.callSuperOnBackPressed();

    }
    @Override
    public final void onBackPressed() {


        // backAdEnabled (any case) and nakshatraAdFlag must both be "1" before an interstitial is
        // shown; otherwise the inherited back runs now. In the ad branch the callback object is
        // left to finish going back.
        if (AdConfig.backAdEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.nakshatraAdFlag.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdBackCallbackA(17, ViewNakshatra_Activity.this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdConfigLoader(8, ViewNakshatra_Activity.this));
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }


    }

    /**
     * Lets static helpers call the inherited onBackPressed, which they cannot reach through super.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
