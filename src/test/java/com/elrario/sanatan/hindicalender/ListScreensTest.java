/*
 * Drives the festival, vrat, nakshatra and muhurat list screens under Robolectric through the
 * ScreenRows helpers. Each test opens a list screen, checks its row count and one row's joined
 * texts, and clicks that row. It then uses follow to open the started screen from its parcelled
 * intent. The detail screen's title and first shown list are checked against the bundled data. Row
 * texts are the visible non-empty TextViews joined by "|", so a reordered layout or a hidden view
 * changes the expected strings.
 */
package com.elrario.sanatan.hindicalender;

import static com.elrario.sanatan.hindicalender.ScreenRows.count;
import static com.elrario.sanatan.hindicalender.ScreenRows.follow;
import static com.elrario.sanatan.hindicalender.ScreenRows.idleUntil;
import static com.elrario.sanatan.hindicalender.ScreenRows.list;
import static com.elrario.sanatan.hindicalender.ScreenRows.open;
import static com.elrario.sanatan.hindicalender.ScreenRows.row;
import static com.elrario.sanatan.hindicalender.ScreenRows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.All_Activity.Festival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.GruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Marriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Muhurat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Mundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Nakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.NamKaranActivity;
import com.elrario.sanatan.hindicalender.All_Activity.Property_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewFestival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewGruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMarriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNamKaran_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewProperty_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vrat_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Festivals, vrats, nakshatras and muhurats: a month (or nakshatra) row opens its
 * detail screen with that row's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void festivalMonthOpensItsHolidays() {
        // Passing null makes open build a plain intent for the class, so the screen starts without
        // extras.
        Festival_Activity festivals = open(Festival_Activity.class, null);
        // Two month rows; the count guards position 1, since row reads a view holder that would be
        // missing for an absent position.
        assertEquals(2, count(festivals.recyclerView));
        assertEquals("Jan 2027|जनवरी 2027", text(row(festivals.recyclerView, 1)));
        // The click only records a started intent; follow idles the main looper, checks the target
        // class and opens it.
        row(festivals.recyclerView, 1).performClick();
        ViewFestival_Activity month = follow(ViewFestival_Activity.class);
        // title casts the view found by id to TextView, so the id must exist in the detail layout
        // and name a TextView.
        assertEquals("Jan 2027", title(month, R.id.cat_view_title));
        assertEquals(5, count(list(month)));
        // Row 0 joins date, weekday and name in the order the views appear.
        assertEquals("01 Jan 2027|Friday|New Year's Day", text(row(list(month), 0)));
    }

    @Test
    public void vratMonthOpensItsDays() {
        Vrat_Activity vrats = open(Vrat_Activity.class, null);
        assertEquals(2, count(vrats.recyclerView));
        row(vrats.recyclerView, 1).performClick();
        ViewVrat_Activity month = follow(ViewVrat_Activity.class);
        // The vrat detail uses its own title id and writes the month in full, unlike the festival
        // screen's short month.
        assertEquals("January 2027", title(month, R.id.title_vrat));
        assertEquals(10, count(list(month)));
        // Row 9 is the last of ten, so all rows must fit in the 9000-pixel height row lays the
        // screen out at, or no view holder exists for it.
        assertEquals("25|Monday|Sankashti Chaturthi", text(row(list(month), 9)));
    }

    @Test
    public void nakshatraOpensItsImageNameAndDetails() throws Exception {
        Nakshatra_Activity nakshatras = open(Nakshatra_Activity.class, null);
        // All 27 nakshatras are listed; row 3 is the one followed.
        assertEquals(27, count(nakshatras.recyclerView));
        assertEquals("Rohini", text(row(nakshatras.recyclerView, 3)));
        row(nakshatras.recyclerView, 3).performClick();
        ViewNakshatra_Activity rohini = follow(ViewNakshatra_Activity.class);
        // The imgNakshatra extra must equal the list's icon at the same position; the default 0
        // only matches if that icon is 0 too.
        assertEquals(nakshatras.iconIds.get(3), rohini.getIntent().getIntExtra("imgNakshatra", 0));
        ImageView image = rohini.findViewById(R.id.nakshatra_image);
        // The image loads asynchronously, so the looper runs until a drawable appears; idleUntil
        // just stops after its limit, and the next assertion reports the failure.
        idleUntil(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable() != null);
        assertEquals("Rohini", title(rohini, R.id.cat_view_title));
        assertEquals(2, count(list(rohini)));
        // The detail list has two rows whose fields join in layout order.
        assertEquals("Vrishabh|Brahma|Chandra|Nakshatra 4 of 27, symbolised by a chariot.", text(row(list(rohini), 0)));
        assertEquals("Gana: Manushya|Span: Vrishabh 10°00' to Vrishabh 23°20'", text(row(list(rohini), 1)));
    }

    @Test
    public void muhuratCardsOpenTheirListsAndTheirMonthsOpenTheDates() {
        // Each entry pairs a card id on the muhurat screen with the month-list class it must
        // start, the date-list class that list's second row must start, and the joined text of the
        // date list's row 3.
        Object[][] cards = {
                {R.id.main_muhurat_list_card, GruhPravesh_Activity.class, ViewGruhPravesh_Activity.class, "26 Jan 2027, Tuesday|Uttara Phalguni|Krishna Panchami"},
                {R.id.main_marriage_card, Mundan_Activity.class, ViewMundan_Activity.class, "28 Jan 2027|07:11 AM|12:31 AM, 29 Jan"},
                {R.id.main_business_card, NamKaranActivity.class, ViewNamKaran_Activity.class, "10 Jan 2027|07:15 AM|03:14 PM"},
                {R.id.main_studies_card, Vehicle_Activity.class, ViewVehicle_Activity.class, "11 Jan 2027, Monday|Dhanishta|Shukla Tritiya"},
                {R.id.main_garuh_pravesh_card, Marriage_Activity.class, ViewMarriage_Activity.class, "24 Jan 2027, Sunday|Magha|Krishna Dwitiya"},
                {R.id.main_other_card, Property_Activity.class, ViewProperty_Activity.class, "14 Jan 2027, Thursday|Uttara Bhadrapada|Shukla Shashthi"},
        };
        // One muhurat screen serves every card and is not reopened, so each click must start its
        // own screen from the same activity.
        Muhurat_Activity muhurat = open(Muhurat_Activity.class, null);
        for (Object[] card : cards) {
            muhurat.findViewById((Integer) card[0]).performClick();
            // The unchecked casts rely on columns 1 and 2 holding activity classes; follow also
            // asserts the started component's class name.
            Activity months = follow((Class<? extends Activity>) card[1]);
            assertEquals(2, count(list(months)));
            // Row 1 is the second of the two month rows.
            row(list(months), 1).performClick();
            Activity dates = follow((Class<? extends Activity>) card[2]);
            assertEquals("Jan 2027", title(dates, R.id.cat_view_title));
            // Four dates; row 3 is the last one.
            assertEquals(4, count(list(dates)));
            assertEquals(card[3], text(row(list(dates), 3)));
        }
    }

    /**
     * Reads a screen's TextView by id; an id missing from the layout yields null and a
     * NullPointerException here.
     */
    private static String title(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
