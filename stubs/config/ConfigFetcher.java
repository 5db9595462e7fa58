// Stand-in for the Install Referrer client's connection start: the referrer service is not available here.
package config;

import android.content.Context;

import referrer.ReferrerClient;
import referrer.ReferrerStateListener;

public final class ConfigFetcher extends ReferrerClient {
    /** Response code for a service that is not available on the device. */
    public static final int SERVICE_UNAVAILABLE = 2;

    public ConfigFetcher(Context context) {
        super(context);
    }

    public void fetch(ReferrerStateListener listener) {
        state = 0;
        listener.handleInstallReferrer(SERVICE_UNAVAILABLE);
    }
}
