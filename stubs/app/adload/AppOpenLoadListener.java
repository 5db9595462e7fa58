// Stand-in for the Google Mobile Ads app-open load callback.
package app.adload;

import app.adbase.LoadFailure;

public abstract class AppOpenLoadListener {
    public void onLoadFailed(LoadFailure error) {
    }

    public void onLoaded(Object ad) {
    }
}
