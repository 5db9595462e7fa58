/*
 * Opens a detail screen when a list row is tapped. One listener is made per row with its adapter,
 * position and code. onClick casts the adapter to the class that code expects, reads the row's
 * model at position, and builds an Intent from its fields. Most codes go through openMonth, which
 * needs a RashiAdapter. Codes 6 and 10 build their own intents from an ImageOrTextAdapter, and
 * code 9 opens nothing and hands the position to the adapter's listener.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrario.sanatan.hindicalender.All_Activity.RashiData_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewFestival_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewGruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMarriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewMundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNakshatra_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewNamKaran_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewProperty_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVehicle_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.ViewVrat_Activity;
import com.google.gson.Gson;

import app.rashi.RashiAdapter;
import app.ui.list.ImageOrTextAdapter;
import app.ui.list.SelectableAdapter;

import models.FestivalMonth;
import models.HolidayMonth;
import models.MuhuratCategory;
import models.VehicleMonth;
import models.VivahCategory;

import model.Article;
import model.MundanMonth;
import model.NakshatraGroup;
import model.NamKaranMonth;
import model.PropertyCategory;
import model.SubCategory;

/**
 * Row click of the list adapters. code picks the screen that opens for the row at position, or,
 * for code 9, the SelectableAdapter's listener. The month lists send the row's month as "month"
 * and its days as Gson JSON under "WallList".
 */
public final class RowClickListener implements View.OnClickListener {
    /**
     * Typed Object because the codes use different adapter classes; a code paired with the wrong
     * adapter or item type fails with a ClassCastException only when the row is clicked.
     */
    public final Object adapter;
    /**
     * Fixed when the listener is made; if the list changes before the click, a different row is
     * read or get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final int code;

    public RowClickListener(Object adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // Cases 1 to 5, 7 and 8 differ only in the model class, the target screen and the fields
        // that hold the month name and day list; for example, code 3 reads FestivalMonth.monthName
        // and holidays and opens ViewVrat_Activity.
        switch (this.code) {
            case 1: {
                HolidayMonth month = (HolidayMonth) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewFestival_Activity.class, month.catMonth, month.entries);
                return;
            }
            case 2: {
                MuhuratCategory month = (MuhuratCategory) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewGruhPravesh_Activity.class, month.catMonth, month.entries);
                return;
            }
            case 3: {
                FestivalMonth month = (FestivalMonth) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewVrat_Activity.class, month.monthName, month.holidays);
                return;
            }
            case 4: {
                VivahCategory month = (VivahCategory) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewMarriage_Activity.class, month.catMonth, month.entries);
                return;
            }
            case 5: {
                MundanMonth month = (MundanMonth) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewMundan_Activity.class, month.catMonth, month.dates);
                return;
            }
            case 6: {
                ImageOrTextAdapter list = (ImageOrTextAdapter) this.adapter;
                NakshatraGroup group = (NakshatraGroup) list.items.get(this.position);
                Intent intent = new Intent(list.activity, ViewNakshatra_Activity.class);
                intent.putExtra("NakName", group.name);
                // iconIds is indexed by the same position as items; the cast expects an Integer,
                // which is unboxed for the int extra.
                intent.putExtra("imgNakshatra", ((Integer) list.iconIds.get(this.position)).intValue());
                // Only the group's items are serialized; its name travels separately as "NakName".
                intent.putExtra("WallList", new Gson().toJson(group.items));
                list.activity.startActivity(intent);
                return;
            }
            case 7: {
                NamKaranMonth month = (NamKaranMonth) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewNamKaran_Activity.class, month.catMonth, month.dates);
                return;
            }
            case 8: {
                PropertyCategory month = (PropertyCategory) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewProperty_Activity.class, month.catMonth, month.dates);
                return;
            }
            case 9: {
                SelectableAdapter list = (SelectableAdapter) this.adapter;
                // The adapter's listener decides what a selection does.
                list.listener.onItemSelected(this.position);
                return;
            }
            case 10: {
                // RashiData_Activity shows "WallList" as plain text: the topic's articles, one
                // paragraph each.
                ImageOrTextAdapter list = (ImageOrTextAdapter) this.adapter;
                SubCategory topic = (SubCategory) list.items.get(this.position);
                StringBuilder text = new StringBuilder();
                for (Article article : topic.articles) {
                    // A separator is added only once the text is non-empty, so the result never
                    // starts with blank lines; for example, three articles give A, a blank line,
                    // B, a blank line, C. An empty article list gives an empty string.
                    if (text.length() > 0) {
                        text.append("\n\n");
                    }
                    text.append(article.description);
                }
                Intent intent = new Intent(list.activity, RashiData_Activity.class);
                intent.putExtra("sub_cat", topic.name);
                intent.putExtra("imgRashi", ((Integer) list.iconIds.get(this.position)).intValue());
                intent.putExtra("WallList", text.toString());
                list.activity.startActivity(intent);
                return;
            }
            // Any code not listed above, such as 0 or 11, ends here, and its row is read as a
            // VehicleMonth whose title field is month rather than catMonth.
            default: {
                VehicleMonth month = (VehicleMonth) ((RashiAdapter) this.adapter).items.get(this.position);
                openMonth(ViewVehicle_Activity.class, month.month, month.entries);
                return;
            }
        }
    }

    /**
     * Starts screen from the RashiAdapter's activity with the month title and the days as JSON.
     */
    private void openMonth(Class<?> screen, String month, Object days) {
        // Only works when the adapter is a RashiAdapter, which is why codes 6, 9 and 10 don't call
        // this helper.
        Activity activity = ((RashiAdapter) this.adapter).activity;
        Intent intent = new Intent(activity, screen);
        intent.putExtra("month", month);
        // Gson serializes days by its runtime class, so each case can pass its own list type.
        intent.putExtra("WallList", new Gson().toJson(days));
        activity.startActivity(intent);
    }
}
