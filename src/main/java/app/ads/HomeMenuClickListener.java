/*
 * Dispatches the home screen's menu taps by an index fixed at construction. Most entries go
 * through Home_Activity.openScreen with the tapped view. Index 2 starts Setting_Activity directly,
 * and index 4 builds a date extra for DainikPanchang_Activity. Any index outside 0 to 9 opens
 * Muhurat_Activity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import feedback.ClickFeedback;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int index;
    public final Home_Activity activity;

    public HomeMenuClickListener(Home_Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Home_Activity activity = this.activity;
        switch (index) {
            case 0:
                activity.openScreen(RashiCategory.class, view);
                return;
            case 1:
                activity.openScreen(MoonPhaseActivity.class, view);
                return;
            case 2:
                // Unlike most entries, this bypasses openScreen and does not pass the view, so
                // whatever openScreen does with the view is skipped for settings.
                activity.startActivity(new Intent(activity, Setting_Activity.class));
                return;
            case 3:
                activity.openScreen(Rashifal_Activity.class, view);
                return;
            case 4:
                ClickFeedback.perform(activity, view);
                // The current time is formatted with the default time zone as a zero-padded
                // four-digit year, two-digit month and two-digit day joined by dashes. It is
                // passed as "date", so the extra names the day the tap happened.
                Date time = Calendar.getInstance().getTime();
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Intent intent = new Intent(activity, DainikPanchang_Activity.class);
                intent.putExtra("date", simpleDateFormat.format(time));
                activity.startActivity(intent);
                return;
            case 5:
                activity.openScreen(Calendar_Activity.class, view);
                return;
            case 6:
                activity.openScreen(AnnualCalendar_Activity.class, view);
                return;
            case 7:
                activity.openScreen(Festival_Activity.class, view);
                return;
            case 8:
                activity.openScreen(Vrat_Activity.class, view);
                return;
            case 9:
                activity.openScreen(Nakshatra_Activity.class, view);
                return;
            // Index 10 and every other value not matched above, including negatives, reach this
            // branch.
            default:
                activity.openScreen(Muhurat_Activity.class, view);
                return;
        }
    }
}
