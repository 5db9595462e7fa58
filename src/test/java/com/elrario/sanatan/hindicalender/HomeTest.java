/*
 * Drives Home_Activity through Robolectric: card clicks, the back press, the promo dialog across
 * pause and resume, and the log output of the review request. AdConfig.promoDialogFlag and webLink
 * are captured when the test instance is built and written back after each test, because the promo
 * test changes those statics. Started activities are read from the activity shadow's queue, and
 * dialogs from ShadowDialog.
 */
package com.elrario.sanatan.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.elrario.sanatan.hindicalender.All_Activity.AnnualCalendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.DainikPanchang_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Festival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Muhurat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Nakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Rashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Setting_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiCategory;
import com.elrario.sanatan.hindicalender.moonphase.MoonPhaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AdConfig;

/** Home menu and Home extras (exit dialog, promo dialog, review and permission requests). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit builds a new instance for each test method, so these hold the values from before each
     * test.
     */
    private final String promoFlag = AdConfig.promoDialogFlag;
    private final String webLink = AdConfig.webLink;

    @After
    public void restore() {
        AdConfig.promoDialogFlag = promoFlag;
        AdConfig.webLink = webLink;
    }

    @Test
    public void everyCardOpensItsScreen() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // cards and screens are parallel arrays: a click on cards[i] must start screens[i]. For
        // example, main_festival_card_2 at index 5 opens Calendar_Activity.
        int[] cards = {R.id.main_muhurat_card_1, R.id.main_muhurat_card_2, R.id.main_muhurat_card, R.id.main_festival_card,
                R.id.main_festival_card_1, R.id.main_festival_card_2, R.id.main_festival_card_3, R.id.main_festival_card_4,
                R.id.main_festival_card_5, R.id.main_festival_card_6, R.id.main_festival_card_7};
        Class<?>[] screens = {RashiCategory.class, MoonPhaseActivity.class, Setting_Activity.class, Rashifal_Activity.class,
                DainikPanchang_Activity.class, Calendar_Activity.class, AnnualCalendar_Activity.class, Festival_Activity.class,
                Vrat_Activity.class, Nakshatra_Activity.class, Muhurat_Activity.class};
        for (int i = 0; i < cards.length; i++) {
            // performClick returns true only when a click listener ran, so a card with no listener
            // fails here.
            assertTrue(home.findViewById(cards[i]).performClick());
            // getNextStartedActivity consumes the intent, so each loop turn sees only the intent
            // its own click started.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (screens[i] == DainikPanchang_Activity.class) {
                // The daily screen gets today's date as yyyy-MM-dd. The expected value uses the
                // same pattern, so a day change between the click and the assert would fail the
                // check.
                assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), next.getStringExtra("date"));
            }
        }
    }

    @Test
    public void backOpensTheExitDialogWhoseActionEndsTheApp() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Back shows the exit dialog instead of finishing. Only the click on its ad_container
        // finishes the activity and closes the dialog.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.ad_container).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void promoDialogShowsOnceOpensTheWebLinkOrJustClosesAndGoesAtDestroy() {
        AdConfig.promoDialogFlag = "1";
        AdConfig.webLink = "https://example.com/update";
        ActivityController<Home_Activity> controller = Robolectric.buildActivity(Home_Activity.class).setup();
        Home_Activity home = controller.get();
        // After setup, pause and resume, exactly one dialog has been shown in total.
        controller.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog first = ShadowDialog.getLatestDialog();
        // ll_cancel closes the dialog without starting any activity.
        first.findViewById(R.id.ll_cancel).performClick();
        assertFalse(first.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // A second pause shows a new dialog. Its ll_exit starts an ACTION_VIEW intent for webLink
        // and closes the dialog.
        controller.pause();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        again.findViewById(R.id.ll_exit).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AdConfig.webLink, view.getDataString());
        assertFalse(again.isShowing());
        // Running through to destroy brings the total shown count to three, and the latest dialog
        // ends hidden.
        controller.resume().pause().stop().destroy();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reviewWithoutPlayServiceFailsAndBothListenersLogIt() {
        // The review request is expected to fail under Robolectric. Idling runs the posted
        // callbacks before the logs are read, and both listeners must log error code -1 under the
        // same tag.
        Robolectric.buildActivity(Home_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("GJFJFJJF").stream().anyMatch(l -> l.msg.equals("reviewErrorCode -1")));
        assertTrue(ShadowLog.getLogsForTag("GJFJFJJF").stream().anyMatch(l -> l.msg.startsWith("ExternalFetch: Review Error(-1)")));
    }
}
