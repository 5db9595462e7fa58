// Stand-in for the Firebase Analytics connector: there is no analytics here, so events are only logged.
package connector;

import android.os.Bundle;
import android.util.Log;

public final class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FirebaseAnalytics", origin + " " + name + " " + params);
    }
}
