/*
 * Completes a screen's back once its interstitial is dismissed, picking that screen's static
 * helper by the kind fixed at construction.
 */
package dispatch;

import app.ads2.AdDismissListener;

import com.elrario.sanatan.hindicalender.All_Activity.AnnualCalendar_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.DainikPanchang_Activity;

/**
 * Finishes a screen's back after an interstitial: kind 26 AnnualCalendar_Activity, 27
 * DainikPanchang_Activity. target must be the kind's activity.
 */
public final class AdDismissAction implements AdDismissListener {
    public final int kind;
    public final Object target;

    public AdDismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDismissed() {
        // Only 26 has its own case. Every other kind reaches the default and casts target to
        // DainikPanchang_Activity, so a mismatched target throws ClassCastException.
        switch (kind) {
            case 26:
                AnnualCalendar_Activity.goBackAfterAd((AnnualCalendar_Activity) target);
                return;
            default:
                DainikPanchang_Activity.invokeSuperOnBackPressedAlt((DainikPanchang_Activity) target);
        }
    }
}
