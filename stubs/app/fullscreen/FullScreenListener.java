// Stand-in for the Google Mobile Ads app-open full-screen content callback.
package app.fullscreen;

import app.aderror.AdFailure;

public abstract class FullScreenListener {
    public void onDismissed() {
    }

    public void onShowFailed(AdFailure error) {
    }

    public void onShown() {
    }
}
