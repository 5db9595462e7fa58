/*
 * Resolves once, at construction, whether Firebase data collection defaults to on for one named
 * app instance. A stored preference wins, manifest meta-data comes next, and true is used when
 * neither has the key. The result is fixed in a final field, so a later change needs a new
 * instance.
 */
package app.firebase;

import app.compat.SharedLock;
import app.compat.StorageContexts;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str) {
        Object lock = SharedLock.LOCK;
        Context storageContext = StorageContexts.deviceContext(context);
        // Each name gets its own preferences file, so two names can hold different settings; mode
        // 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        boolean containsKey = sharedPreferences.contains("firebase_data_collection_default_enabled");
        boolean enabled = true;
        if (containsKey) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Fall back to the manifest meta-data when no stored preference exists
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which fills metaData. A missing
                    // manager, info, bundle or key, or a NameNotFoundException, leaves enabled at
                    // true.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
