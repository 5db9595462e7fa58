// Stand-in for the Google Mobile Ads full-screen content callback.
package fullscreen;

import errors.ShowError;

public abstract class ShowCallback {
    public void onDismissed() {
    }

    public void onFailedToShow(ShowError error) {
    }

    public void onShown() {
    }
}
