/*
 * Shows a month calendar widget, with events for the current month loaded in the background,
 * behind the same ad gating the other screens use. onCreate sets the layout and shows ads or hides
 * the container. It then finds the views into public fields and gives the widget a Calendar at the
 * current time. Next it formats that time as a month-year label, passes the label to loadEvents,
 * and only then attaches the widget's listener. loadEvents replaces entries and hands the label to
 * a BackgroundTask on its own thread, together with a Handler for the main looper.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.TypedCallbackWrapper;
import tasks.TypedDelegate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrario.sanatan.hindicalender.Calendar.CustomCalendar_View;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import app.rashi.BackClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.AdInterstitialManager;
import app.ads2.InterstitialManager;
import app.ads2.NativeAdLoader;

import common.AdBackCallbackA;

import jobs.BackgroundTask;

public class Calendar_Activity extends BaseActivity {
    public RelativeLayout rootLayout;
    public CustomCalendar_View calendarView;
    public RecyclerView recyclerView;

    /**
     * Raw list that is replaced, not cleared, on each loadEvents call, so a holder of the old
     * reference keeps the old contents.
     */
    public ArrayList entries = new ArrayList();

    // Plain back navigation that skips the ad handling in onBackPressed.
    public static void goBack(Calendar_Activity activity) {
        activity.callSuperBackPressed();
    }

    public static void invokeSuperOnBackPressed(Calendar_Activity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Each call starts a new empty list and a new single-thread executor, shut down once its one
     * task is handed over so that its thread ends after the task. The task also gets a Handler
     * bound to the main looper.
     */
    public void loadEvents(String date) {
        entries = new ArrayList();

        // Execution done in background.
        ExecutorService executor2 = Executors.newSingleThreadExecutor();
        Handler handler2 = new Handler(Looper.getMainLooper());
        executor2.execute(new BackgroundTask(this, date, handler2, 26));
        executor2.shutdown();
    }

    @Override
    public void onBackPressed() {
            // Three-level check: adsEnabled "1" (ignoring case), then calendarAds "1", then
            // adProvider "0" for AdInterstitialManager or anything else for InterstitialManager.
            // The ad branches do not call super, so navigation is left to the callback objects.
            if (AdConfig.adsEnabled.equalsIgnoreCase("1")) {
            if (AdConfig.calendarAds.equals("1")) {
                if (AdConfig.adProvider.equals("0")) {
                    AdInterstitialManager.getInstance().showInterstitialWithCallback(this, new TypedDelegate(11, this));
                } else {
                    InterstitialManager.getInstance().showAdWithCallback(this, new AdBackCallbackA(6, this));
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
        setContentView(R.layout.activity_calendar);
        // Only calendarAds is checked here, not adsEnabled. The ad path passes containerNX,
        // fb_container and the fdh shimmer to the provider's banner helper, while the other path
        // hides R.id.container, an id distinct from containerNX.
        if (AdConfig.calendarAds.equals("1")) {
            if (AdConfig.adProvider.equals("0")) {
                AdInterstitialManager.getInstance().showInterstitial(this);

                NativeAdLoader.showBannerAd(this, findViewById(R.id.containerNX), (NativeAdLayout) findViewById(R.id.fb_container), (ShimmerFrameLayout) findViewById(R.id.fdh));
            } else {
                InterstitialManager.getInstance().showAd(this);

                AdDisplayHelper.maybeShowBannerAd(this, findViewById(R.id.containerNX), (NativeAdLayout) findViewById(R.id.fb_container), (ShimmerFrameLayout) findViewById(R.id.fdh));
            }

        } else {
            findViewById(R.id.container).setVisibility(View.GONE);
        }


        findViewById(R.id.imageView_back).setOnClickListener(new BackClickListener(7,this));

        recyclerView = findViewById(R.id.recyclerView);
        rootLayout = findViewById(R.id.rootLayout);
        calendarView = findViewById(R.id.first_grid_widget);
        // The widget gets a Calendar in the default locale, set to the current time.
        calendarView.setCalendar(Calendar.getInstance(Locale.getDefault()));

        Date currentDate = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        // Pattern "MMM yyyy" gives an abbreviated month and a four-digit year. A label beginning
        // "Sept " becomes "Sep " followed by the year, and other abbreviations such as "Mar" pass
        // unchanged. The resulting string is what loadEvents receives.
        String formattedDate = dateFormat.format(currentDate).replace("Sept", "Sep");

        loadEvents(formattedDate);

        // Attached after the first loadEvents call, so the initial load does not wait on any
        // listener event.
        calendarView.setCalendarListener(new TypedCallbackWrapper(9,this));
    }

    /**
     * Invokes the inherited back handling directly, bypassing the overridden onBackPressed;
     * reached from outside through goBack and invokeSuperOnBackPressed.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
