/*
 * Covers two reading paths: rashi list to topic list to article, and the daily rashifal, which
 * shows a terms dialog until it is accepted and then loads its text in the background. The daily
 * test runs in order. It checks the language toggle, refuses without the tick, accepts, and then
 * checks the loaded text and the saved flag. It then opens a second rashi that must skip the
 * dialog, destroys it, and checks that no ZombieEventManager registration still targets it.
 */
package com.elrario.sanatan.hindicalender;

import static com.elrario.sanatan.hindicalender.ScreenRows.count;
import static com.elrario.sanatan.hindicalender.ScreenRows.follow;
import static com.elrario.sanatan.hindicalender.ScreenRows.idleUntil;
import static com.elrario.sanatan.hindicalender.ScreenRows.open;
import static com.elrario.sanatan.hindicalender.ScreenRows.row;
import static com.elrario.sanatan.hindicalender.ScreenRows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrario.sanatan.hindicalender.All_Activity.RashiData_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Rashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.SubRashifal_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiCategory;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import core.ZombieEventManager;
import common.AdBackCallbackA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Rashifal reading (rashi -> topic -> article) and daily rashifal (terms, then the text).
 */
@RunWith(RobolectricTestRunner.class)
public class RashifalTest {

    @Test
    public void rashiThenTopicOpensTheArticle() {
        Rashifal_Activity rashifal = open(Rashifal_Activity.class, null);
        // Twelve rashis; row 3 is the one followed.
        assertEquals(12, count(rashifal.recyclerView));
        assertEquals("Kark", text(row(rashifal.recyclerView, 3)));

        row(rashifal.recyclerView, 3).performClick();
        SubRashifal_Activity topics = follow(SubRashifal_Activity.class);
        assertEquals("Kark", topics.titleView.getText().toString());
        // Four topics; row 2 opens its article.
        assertEquals(4, count(topics.articleList));
        assertEquals("Career", text(row(topics.articleList, 2)));

        row(topics.articleList, 2).performClick();
        RashiData_Activity article = follow(RashiData_Activity.class);
        // The article's imgRashi extra must equal the topic list's icon at the same position.
        assertEquals(topics.iconResIds.get(2), article.getIntent().getIntExtra("imgRashi", 0));
        assertEquals("Career", ((TextView) article.findViewById(R.id.rashiName)).getText().toString());
        assertEquals("Hard work is noticed; a new responsibility may come your way.",
                ((TextView) article.findViewById(R.id.txtWall)).getText().toString());
    }

    @Test
    public void dailyRashifalNeedsTheTermsThenShowsTheDatabaseText() throws Exception {
        RashiCategory rashis = open(RashiCategory.class, null);
        assertEquals(12, count(rashis.recyclerView));
        // The detail screen opens with that rashi's title and the terms dialog.
        row(rashis.recyclerView, 3).performClick();
        RashiDetailActivity detail = follow(RashiDetailActivity.class);
        assertEquals("Kark Rasifal", detail.titleText.getText().toString());

        // The language toggle swaps the terms and the checkbox text (pinned string ids).
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        TextView termsText = terms.findViewById(R.id.textView39);
        CheckBox agree = terms.findViewById(R.id.checkBox10);
        // textView37 switches to Hindi and textView38 back to English; each must change both the
        // terms text and the checkbox label.
        terms.findViewById(R.id.textView37).performClick();
        assertEquals(detail.getString(R.string.terms_hindi), termsText.getText().toString());
        assertEquals(detail.getString(R.string.terms_hindi_check), agree.getText().toString());
        terms.findViewById(R.id.textView38).performClick();
        assertEquals(detail.getString(R.string.terms_english), termsText.getText().toString());
        assertEquals(detail.getString(R.string.terms_english_check), agree.getText().toString());

        // Accept is required: without the tick only a toast, nothing loads.
        terms.findViewById(R.id.textView24).performClick();
        // Without the tick the accept view only toasts: the dialog stays and the header stays
        // empty, so nothing has loaded.
        assertEquals("Please accept policy first", ShadowToast.getTextOfLatestToast());
        assertTrue(terms.isShowing());
        assertEquals("", detail.headerText.getText().toString());

        // setChecked sets the state without clicking the box.
        agree.setChecked(true);
        terms.findViewById(R.id.textView24).performClick();
        assertFalse(terms.isShowing());
        // Accepting stores Subscription as true in the screen's preferences.
        assertTrue(detail.prefs.preferences.getBoolean("Subscription", false));
        // The text loads off the main thread, so the looper runs until the header fills.
        idleUntil(() -> detail.headerText.length() > 0);
        assertEquals("Kark: Home and family come first today. Postpone large purchases for a few days.",
                detail.headerText.getText().toString());
        // Once the text arrives, the shimmer placeholder is hidden and stopped.
        assertEquals(View.GONE, detail.shimmerLayout.getVisibility());
        assertFalse(detail.shimmerLayout.isShimmerStarted());
        // The date line is today in dd-MMMM-yyyy followed by the weekday in parentheses, both
        // formatted in the default locale.
        assertEquals(new SimpleDateFormat("dd-MMMM-yyyy").format(new Date()) + " ( " + new SimpleDateFormat("EEEE").format(new Date()) + " )",
                detail.dateText.getText().toString());

        // Once accepted, the next rashi loads at once without the dialog.
        ActivityController<RashiDetailActivity> nextScreen =
                Robolectric.buildActivity(RashiDetailActivity.class, detail.getIntent().putExtra("mydetail", "Meen")).setup();
        // A second detail screen, built directly from the same intent with a different mydetail
        // extra.
        RashiDetailActivity next = nextScreen.get();
        // The latest dialog is still the first one, so no terms dialog was shown this time.
        assertSame(terms, ShadowDialog.getLatestDialog());
        idleUntil(() -> next.headerText.length() > 0);
        assertTrue(next.headerText.getText().toString().startsWith("Meen:"));

        // Leaving the screen removes its database listener, which held it.
        nextScreen.pause().stop().destroy();
        // After destroy, no registration in any event list may have a listener whose target is the
        // destroyed screen; the cast requires every registered listener to be an AdBackCallbackA.
        assertFalse(ZombieEventManager.INSTANCE.globalEventRegistrations.values().stream().anyMatch(registrations -> registrations.stream()
                .anyMatch(registration -> ((AdBackCallbackA) registration.eventListener).target == next)));
    }
}
