// Stand-in for the OneSignal SDK interface: initialisation.
package com.onesignal;

import android.content.Context;

public interface IOneSignal {
    void initWithContext(Context context, String appId);
}
