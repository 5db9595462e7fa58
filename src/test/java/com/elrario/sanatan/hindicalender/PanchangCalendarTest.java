/*
 * Tests the daily panchang card, the calendar's month events and the annual calendar pager. It
 * also covers what the screens show when a date or month has no entry or the JSON asset is
 * truncated. For those cases, subclasses override getAssets to return the static brokenAssets,
 * which assetsWith builds from a temporary APK holding a single asset. A test must set
 * brokenAssets before opening a subclass. Calendar tests wait for the background load through
 * events, which compares the adapter's items with the screen's entries by identity so that an
 * earlier month's list does not count.
 */
package com.elrario.sanatan.hindicalender;

import static com.elrario.sanatan.hindicalender.ScreenRows.count;
import static com.elrario.sanatan.hindicalender.ScreenRows.idleUntil;
import static com.elrario.sanatan.hindicalender.ScreenRows.open;
import static com.elrario.sanatan.hindicalender.ScreenRows.row;
import static com.elrario.sanatan.hindicalender.ScreenRows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrario.sanatan.hindicalender.All_Activity.AnnualCalendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Calendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.DainikPanchang_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rashi.RashiAdapter;

/**
 * Dainik panchang, calendar with its month's events, annual calendar, and the rules
 * they rest on: a date or month without data, an asset that does not parse.
 */
@RunWith(RobolectricTestRunner.class)
public class PanchangCalendarTest {
    /**
     * Static so that the subclasses, which Robolectric instantiates by class, can reach it; it
     * keeps its value across tests until a test assigns it again.
     */
    static AssetManager brokenAssets;

    /** The screens as they are, but reading their asset from brokenAssets. */
    public static class BrokenDainik extends DainikPanchang_Activity {
        @Override
        public AssetManager getAssets() {
            return brokenAssets;
        }
    }

    /**
     * The same override for the calendar screen, used by the empty-month and locale tests.
     */
    public static class BrokenCalendar extends Calendar_Activity {
        @Override
        public AssetManager getAssets() {
            return brokenAssets;
        }
    }

    @Test
    public void dainikShowsTheCardOfTheDate() {
        // The date extra picks the entry to show; each card field is then read by its view id.
        DainikPanchang_Activity dainik = open(DainikPanchang_Activity.class, dainikIntent(DainikPanchang_Activity.class, "2026-12-16"));
        assertEquals(1, count(dainik.recyclerView));
        View card = row(dainik.recyclerView, 0);
        assertEquals("2026-12-16", field(card, R.id.forecast_name));
        assertEquals("Shukla Saptami upto 10:50 PM", field(card, R.id.detail_title));
        assertEquals("Budhvar", field(card, R.id.detail_advice));
        assertEquals("07:07 AM", field(card, R.id.summary_title));
        assertEquals("Vrishchik", field(card, R.id.summary_title_again));
        assertEquals("Kumbh", field(card, R.id.summary_copy));
        assertEquals("Shukla", field(card, R.id.summary_hint));
        assertEquals("12:17 PM - 01:34 PM", field(card, R.id.other_footer));
        assertEquals("11:56 AM - 12:37 PM", field(card, R.id.auspicious_title));
        assertEquals("06:14 AM - 07:59 AM", field(card, R.id.auspicious_value));
    }

    @Test
    public void dainikWithoutAnEntryOrWithABrokenAssetShowsNoCard() throws Exception {
        // A date without an entry must leave zero items; count also gives zero when no adapter is
        // set.
        assertEquals(0, count(open(DainikPanchang_Activity.class, dainikIntent(DainikPanchang_Activity.class, "2030-01-01")).recyclerView));
        // The JSON stops mid-object, so parsing fails, and the screen is expected to set no
        // adapter at all.
        brokenAssets = assetsWith("panchang_s.json", "{\"punchang\":[{\"date\":\"2026-12-16\"");
        assertNull(open(BrokenDainik.class, dainikIntent(BrokenDainik.class, "2026-12-16")).recyclerView.getAdapter());
    }

    @Test
    public void calendarShowsTheMonthsEventsAndReloadsOnMonthChange() throws Exception {
        Calendar_Activity screen = open(Calendar_Activity.class, null);
        // Lets the first month's load settle before the clicks change the month.
        events(screen);
        Calendar now = Calendar.getInstance();
        // Month distance from now to the target, counted as year*12+month index; for example, year
        // 2027 with month index 2 gives 24326 against the target's 24323, so -3 means three
        // previous clicks.
        int steps = 2026 * 12 + Calendar.DECEMBER - (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
        for (int i = 0; i < Math.abs(steps); i++) {
            (steps > 0 ? screen.calendarView.nextButton : screen.calendarView.previousButton).performClick();
        }
        // December holds ten events; row 0 is the earliest.
        assertEquals(10, events(screen));
        assertEquals("December 2026", screen.calendarView.monthTitle.getText().toString());
        assertEquals("04|Friday|Utpanna Ekadashi", text(row(screen.recyclerView, 0)));

        // One more click must reload the list for the following month.
        screen.calendarView.nextButton.performClick();
        assertEquals(10, events(screen));
        assertEquals("January 2027", screen.calendarView.monthTitle.getText().toString());
        assertEquals("03|Sunday|Saphala Ekadashi", text(row(screen.recyclerView, 0)));
    }

    @Test
    public void calendarMonthWithoutEventsOrWithABrokenAssetShowsAnEmptyList() throws Exception {
        Calendar_Activity screen = open(Calendar_Activity.class, null);
        // Setting the month directly avoids paging from today; the next click lands on a month
        // with no events.
        screen.calendarView.setCalendar(new java.util.GregorianCalendar(2027, Calendar.JANUARY, 1));
        screen.calendarView.nextButton.performClick();
        // An empty month must still set an adapter holding the screen's entries, or events would
        // wait out its limit and fail in assertSame.
        assertEquals(0, events(screen));
        assertEquals("February 2027", screen.calendarView.monthTitle.getText().toString());

        // With a truncated festival asset, the broken calendar must still show an empty list
        // rather than no adapter.
        brokenAssets = assetsWith("festival.json", "{\"festival\":[{\"cat_month\":");
        Calendar_Activity broken = open(BrokenCalendar.class, null);
        assertEquals(0, events(broken));
    }

    @Test
    public void septemberInALocaleThatWritesSeptFindsItsEvents() throws Exception {
        // The default locale is JVM-wide, so it is restored in finally for the tests that follow.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            // The asset has a single month written with the short month form used in the data; per
            // the test's name, the UK locale writes September differently, and the one event must
            // still be found.
            brokenAssets = assetsWith("festival.json",
                    "{\"festival\":[{\"cat_month\":\"Sep 2027\",\"holiday_data\":[{\"Day\":\"04 Saturday\",\"Holiday_Name\":\"Ganesh Chaturthi\"}]}]}");
            Calendar_Activity screen = open(BrokenCalendar.class, null);
            // Starting on the month before and clicking next goes through the same reload as
            // paging.
            screen.calendarView.setCalendar(new java.util.GregorianCalendar(2027, Calendar.AUGUST, 1));
            screen.calendarView.nextButton.performClick();
            assertEquals(1, events(screen));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void annualCalendarPagesThroughTwelveMonths() {
        AnnualCalendar_Activity annual = open(AnnualCalendar_Activity.class, null);
        ViewPager pager = annual.findViewById(R.id.viewPager);
        assertEquals(12, pager.getAdapter().getCount());
        // Jumps to the last page without animation; idling lets the pager create its page views.
        pager.setCurrentItem(11, false);
        shadowOf(Looper.getMainLooper()).idle();
        boolean december = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only pages near the current item exist as children, so the December drawable is
            // looked for among them by the resource it was created from.
            december |= shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.month_dec;
        }
        assertTrue(december);
    }

    /**
     * The intent names the given class, so a subclass passed here is the one started and its
     * override is used.
     */
    private static Intent dainikIntent(Class<?> screen, String date) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("date", date);
    }

    private static String field(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Waits for the background load of the month the calendar shows now; its number of rows. */
    private static int events(Calendar_Activity screen) throws InterruptedException {
        // The adapter must hold the very list the screen filled for its current month; an adapter
        // left from the previous month fails the identity check.
        idleUntil(() -> screen.recyclerView.getAdapter() != null && ((RashiAdapter) screen.recyclerView.getAdapter()).items == screen.entries);
        // Fails here if the load did not finish within the wait.
        assertSame(screen.entries, ((RashiAdapter) screen.recyclerView.getAdapter()).items);
        return count(screen.recyclerView);
    }

    /** An asset manager whose only asset is name with the given text. */
    private static AssetManager assetsWith(String name, String content) throws Exception {
        // A temporary zip in APK form; the asset goes under the assets/ prefix, so the manager
        // finds name at its root.
        File apk = File.createTempFile("assets", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + name));
            zip.write(content.getBytes("UTF-8"));
            zip.closeEntry();
        }
        // The built manager holds only this APK, so every other asset is absent.
        return new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
    }
}
