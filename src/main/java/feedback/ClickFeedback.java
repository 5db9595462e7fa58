package feedback;

import android.app.Activity;
import android.view.HapticFeedbackConstants;
import android.view.View;

public final class ClickFeedback {
    /**
     * A short haptic tap on the touched view; returns at once.
     */
    public static void perform(Activity activity, View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
