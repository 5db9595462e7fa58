package com.elrario.sanatan.hindicalender.moonphase;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.R;

import java.util.Date;
import java.util.Locale;

import app.ads.AdConfigLoader;
import app.ads2.AdConfig;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;

import base.BaseActivity;

import tasks.TypedCallbackWrapper;

/**
 * Shows today's moon phase and the moon's age in days, computed from the date.
 */
public class MoonPhaseActivity extends BaseActivity {
    /**
     * Mean length of a lunation in days.
     */
    public static final double SYNODIC_MONTH = 29.530588853;
    /**
     * A new moon: 6 January 2000, 18:14 UTC, in milliseconds since the epoch.
     */
    public static final long REFERENCE_NEW_MOON = 947182440000L;
    public static final String[] PHASE_NAMES = {
            "New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous",
            "Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent"
    };

    // Called from the ad callbacks to leave the screen without showing another ad.
    public static void navigateBack(MoonPhaseActivity activity) {
        activity.callSuperBackPressed();
    }

    public static void invokeSuperOnBackPressed(MoonPhaseActivity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Days since the last new moon, from 0 up to the synodic month.
     */
    public static double moonAge(Date date) {
        double days = (date.getTime() - REFERENCE_NEW_MOON) / 86400000.0;
        double age = days % SYNODIC_MONTH;
        return age < 0 ? age + SYNODIC_MONTH : age;
    }

    /**
     * One of the eight phases, each centred on its eighth of the lunation.
     */
    public static String phaseName(double age) {
        return PHASE_NAMES[(int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5) % 8];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moon_phase);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        double age = moonAge(new Date());
        ((TextView) findViewById(R.id.moon_phase_name)).setText(phaseName(age));
        ((TextView) findViewById(R.id.moon_age)).setText(String.format(Locale.getDefault(), "Moon age: %.1f days", age));
    }

    @Override
    public void onBackPressed() {
        // Back shows an interstitial when ads are on, as on the other screens; the callback then
        // finishes the back through the static helpers.
        if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new AdConfigLoader(13, this));
            } else {
                InterstitialManager.getInstance().showAdWithCallback(this, new TypedCallbackWrapper(25, this));
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Gives the static helpers a path to super.onBackPressed, which a static method cannot call
     * itself.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
