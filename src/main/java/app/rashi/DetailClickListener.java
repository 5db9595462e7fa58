/*
 * Click handler for the detail screen: kind 0 goes back through the activity, and any other kind
 * opens its terms dialog.
 */
package app.rashi;

import android.view.View;

import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final RashiDetailActivity activity;
    public final int kind;

    public DetailClickListener(RashiDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            // Every kind other than 0, negatives included, lands here and shows the terms dialog.
            default: {
                this.activity.showTermsDialog();
                return;
            }
        }
    }
}
