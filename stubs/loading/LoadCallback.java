// Stand-in for the Google Mobile Ads interstitial load callback.
package loading;

import sdk.LoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onFailedToLoad(LoadError error) {
    }
}
