// Stand-in for the Remote Config metadata store (fetch settings in shared preferences).
package fetch;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(Context context) {
        this.prefs = context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE);
    }
}
