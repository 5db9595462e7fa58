// Stand-in for OneSignal notifications: the permission request shows no prompt and answers whether the permission is held (not, unless granted beforehand).
package notifications;

import android.content.Context;
import android.content.pm.PackageManager;

import app.consent.ConsentResult;
import com.onesignal.internal.OneSignalImp;
import push.NotificationPermissionCallback;

public final class Notifications {
    private final OneSignalImp owner;

    public Notifications(OneSignalImp owner) {
        this.owner = owner;
    }

    public void requestPermission(boolean fallbackToSettings, NotificationPermissionCallback callback) {
        Context context = owner.context;
        boolean granted = context != null && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
                == PackageManager.PERMISSION_GRANTED;
        callback.resume(new ConsentResult(true, granted));
    }
}
