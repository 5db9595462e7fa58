// Stand-in for the GMS lifecycle activity wrapper.
package lifecycle;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
