// Stand-in for the OneSignal SDK object: accepts initialisation and hands out the notifications part.
package com.onesignal.internal;

import com.onesignal.IOneSignal;
import android.content.Context;

import notifications.Notifications;

public final class OneSignalImp implements IOneSignal {
    public Context context;
    public String appId;
    private final Notifications notifications = new Notifications(this);

    @Override
    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public Notifications getNotifications() {
        return notifications;
    }
}
