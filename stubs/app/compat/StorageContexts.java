// Stand-in for the compat helper that returns the device-protected storage context.
package app.compat;

import android.content.Context;
import android.os.Build;

public final class StorageContexts {
    public static Context deviceContext(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context;
    }
}
