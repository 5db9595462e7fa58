// Stand-in for the Crashlytics analytics event receiver.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void logBreadcrumb(Bundle bundle, String name);
}
