// Stand-in for the Audience Network SDK entry point: initialization is accepted and does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
