package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file ("Privacy", "Subscription"); kind 1 is the only kind used.
 */
public final class PrefsStore {
    public final int kind;
    public SharedPreferences preferences;

    public PrefsStore(Context context, int kind) {
        this.kind = kind;
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
