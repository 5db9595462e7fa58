// Stand-in for the Google Mobile Ads interstitial ad: it is never loaded, so show() shows nothing.
package d2;

import android.app.Activity;

public abstract class a_2 {
    public void show(Activity activity) {
    }
}
