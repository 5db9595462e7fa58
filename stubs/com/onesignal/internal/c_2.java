// Stand-in for the OneSignal SDK interface under its obfuscated name: initialisation.
package com.onesignal.internal;

import android.content.Context;

public interface c_2 {
    void initWithContext(Context context, String appId);
}
