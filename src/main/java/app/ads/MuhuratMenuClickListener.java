/*
 * Dispatches taps on the Muhurat_Activity menu by a fixed index. 0 acts as back navigation, 1 to 5
 * open sub-screens through openScreen with the tapped view, and the default branch opens
 * Property_Activity.
 */
package app.ads;

import android.view.View;

import com.elrario.sanatan.hindicalender.All_Activity.GruhPravesh_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Marriage_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Muhurat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Mundan_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.NamKaranActivity;
import com.elrario.sanatan.hindicalender.All_Activity.Property_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Vehicle_Activity;

public final class MuhuratMenuClickListener implements View.OnClickListener {
    public final int index;
    public final Muhurat_Activity activity;

    public MuhuratMenuClickListener(Muhurat_Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Muhurat_Activity activity = this.activity;
        switch (index) {
            case 0:
                // Uses the activity's own back handling instead of openScreen, so the view is not
                // used for this entry.
                activity.onBackPressed();
                return;
            case 1:
                activity.openScreen(GruhPravesh_Activity.class, view);
                return;
            case 2:
                activity.openScreen(Mundan_Activity.class, view);
                return;
            case 3:
                activity.openScreen(NamKaranActivity.class, view);
                return;
            case 4:
                activity.openScreen(Vehicle_Activity.class, view);
                return;
            case 5:
                activity.openScreen(Marriage_Activity.class, view);
                return;
            // Reached for index 6 and for any value outside 0 to 5, so an unexpected index still
            // opens a screen rather than doing nothing.
            default:
                activity.openScreen(Property_Activity.class, view);
                return;
        }
    }
}
