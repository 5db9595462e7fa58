// Stand-in for the Install Referrer details: the values in a Bundle.
package install;

import android.os.Bundle;

public final class ReferrerInfo {
    public final Bundle bundle;

    public ReferrerInfo(Bundle bundle) {
        this.bundle = bundle;
    }
}
