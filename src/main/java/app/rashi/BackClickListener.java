package app.rashi;

import android.view.View;

import com.elrario.sanatan.hindicalender.All_Activity.Vrat_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.rasifal.RashiCategory;

import base.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public BackClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * For the header back arrows of the other screens; any kind above 1 just goes back.
     */
    public BackClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 casts the activity to RashiCategory and kind 1 to Vrat_Activity. A mismatched
        // pair throws ClassCastException on click. Every other kind goes back on its own screen.
        switch (this.kind) {
            case 0: {
                ((RashiCategory) this.activity).onBackPressed();
                return;
            }
            case 1: {
                ((Vrat_Activity) this.activity).onBackPressed();
                return;
            }
            default: {
                this.activity.onBackPressed();
                return;
            }
        }
    }
}
