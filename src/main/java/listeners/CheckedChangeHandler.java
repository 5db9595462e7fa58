/*
 * Acts only when the terms checkbox becomes ticked; unticking returns at once.
 */
package listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.TermsCondition_Activity;

/**
 * Kind 1: ticking the terms box stores "Privacy"="accept" (read by the splash screen) and opens
 * the home screen.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final TermsCondition_Activity activity;
    public final int kind;

    public CheckedChangeHandler(TermsCondition_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // apply writes in the background, but the in-memory value changes at once, so a later read
        // in the same process already sees "accept".
        activity.prefs.preferences.edit().putString("Privacy", "accept").apply();
        activity.startActivity(new Intent(activity, Home_Activity.class));
        // Finishing removes the terms screen, so Back from home does not return to it.
        activity.finish();
    }
}
