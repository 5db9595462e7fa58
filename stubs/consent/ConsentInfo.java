// Stand-in for UMP consent information: ads may be requested once an update succeeded; no form is ever required.
package consent;

import android.app.Activity;
import android.content.Context;

import internal.ConsentRequester;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean requestPending;
    public boolean updated;
    public final ConsentRequester requester;

    public ConsentInfo(Context context) {
        this.requester = new ConsentRequester(this, context.getApplicationContext());
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return updated;
        }
    }

    public void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
