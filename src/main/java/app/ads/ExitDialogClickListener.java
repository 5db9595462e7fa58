/*
 * Handles the buttons of the home screen's exit dialog, with index choosing the action. Index 0
 * dismisses and exits, 1 opens AdConfig.webLink in a viewer, and any other value only dismisses.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;

import app.ads2.AdConfig;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Home_Activity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(Home_Activity activity, Dialog dialog, int i) {
        this.index = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Home_Activity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (index) {
            case 0:
                dialog.dismiss();
                // finishAffinity finishes the home activity and every activity below it in the
                // current task with the same affinity.
                activity.finishAffinity();
                return;
            case 1:
                try {
                    // If AdConfig.webLink is null, Uri.parse throws, and if no app handles the
                    // link, startActivity throws. Either way the stack trace is printed and the
                    // dialog stays open, because dismiss runs only after a successful start.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(AdConfig.webLink));
                    activity.startActivity(intent);
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                dialog.dismiss();
                return;
        }
    }
}
