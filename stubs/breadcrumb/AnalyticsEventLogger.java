// Stand-in for the Crashlytics analytics event logger.
package breadcrumb;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle bundle);
}
