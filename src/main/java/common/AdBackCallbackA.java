/*
 * Routes ad and database callbacks back into the screen that registered them. Each object gets a
 * kind and a target at construction. The callback that fires casts target to that kind's activity,
 * then finishes that screen's back, starts the next screen or fills its views. A separate consent
 * instance carries the ConsentInfo, which ConsentSuccessListener reads through the static instance
 * field.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.AdCloseListener;
import app.ads2.AdDismissListener;

import com.elrario.sanatan.hindicalender.All_Activity.AnnualCalendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Mundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.NamKaranActivity;
import com.elrario.sanatan.hindicalender.All_Activity.Property_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Rashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.SubRashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.TermsCondition_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewFestival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMarriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewProperty_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;

import consent.ConsentInfo;

import database.DataSnapshot;
import database.ValueEventListener;
import database.DatabaseException;

/**
 * The consent manager (Context constructor, shared through instance) and, by kind, the callbacks
 * of several screens: 13 navigates from Splash_Activity after the app-open ad, 21 shows the
 * realtime database text in RashiDetailActivity, the other kinds finish their screen's back after
 * an interstitial. target must be the kind's activity.
 */
public final class AdBackCallbackA implements AdCloseListener, AdDismissListener, ValueEventListener {
    /**
     * Read by ConsentSuccessListener to reach the ConsentInfo, so it must hold a consent-built
     * object before a consent update succeeds.
     */
    public static AdBackCallbackA instance;

    public final int kind;
    public final Object target;
    /**
     * Typed as Object, so readers cast it to ConsentInfo; only the Context constructor fills it,
     * and it stays null on callback objects.
     */
    public Object consentInformation;

    /**
     * The consent variant leaves kind at 0 and keeps the context as target.
     */
    public AdBackCallbackA(Context context) {
        this.kind = 0;
        this.target = context;
        this.consentInformation = new ConsentInfo(context);
    }

    public AdBackCallbackA(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13: the same choice as navigateNext without app-open.
     */
    @Override
    public void onAdClosed() {
        // The cast throws ClassCastException unless target is the splash screen.
        Splash_Activity splash = (Splash_Activity) target;
        // Any status other than exactly "accept", an empty one included, leads to the terms
        // screen.
        if (splash.privacyStatus.equals("accept")) {
            splash.startActivity(new Intent(splash, Home_Activity.class));
        } else {
            splash.startActivity(new Intent(splash, TermsCondition_Activity.class));
        }
    }

    @Override
    public void onAdDismissed() {
        // Each listed kind returns right after its helper, so only one screen's back is finished.
        // Every kind without a case reaches the default branch, so a new screen needs its own case
        // above it.
        switch (kind) {
            case 5:
                AnnualCalendar_Activity.goBack((AnnualCalendar_Activity) target);
                return;
            case 6:
                Calendar_Activity.invokeSuperOnBackPressed((Calendar_Activity) target);
                return;
            case 9:
                Mundan_Activity.navigateBack((Mundan_Activity) target);
                return;
            case 10:
                NamKaranActivity.navigateBack((NamKaranActivity) target);
                return;
            case 11:
                Property_Activity.navigateBack((Property_Activity) target);
                return;
            case 12:
                Rashifal_Activity.invokeBackPressedSuperAgain((Rashifal_Activity) target);
                return;
            case 14:
                SubRashifal_Activity.callSuperBackPressedAlt((SubRashifal_Activity) target);
                return;
            case 15:
                ViewFestival_Activity.navigateBackAlt((ViewFestival_Activity) target);
                return;
            case 16:
                ViewMarriage_Activity.navigateBackAlt((ViewMarriage_Activity) target);
                return;
            case 17:
                ViewNakshatra_Activity.navigateBackAlt((ViewNakshatra_Activity) target);
                return;
            case 18:
                ViewProperty_Activity.navigateBackAlt((ViewProperty_Activity) target);
                return;
            default:
                ViewVrat_Activity.callSuperBackPressedAlt((ViewVrat_Activity) target);
        }
    }

    /**
     * Kind 21: the rashi's text arrived; it replaces the header and the shimmer stops.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        RashiDetailActivity activity = (RashiDetailActivity) target;
        // String.valueOf turns a null value into the text "null" rather than throwing.
        activity.headerText.setText(String.valueOf(snapshot.getValue()));
        // The animation is stopped before the view is hidden, so the placeholder does not keep
        // animating while gone.
        activity.shimmerLayout.stopShimmer();
        activity.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseException error) {
        // A cancelled read is only logged: the shimmer keeps running and the header keeps its
        // earlier text.
        Log.e("RashiDetail", "read cancelled: " + error);
    }
}
