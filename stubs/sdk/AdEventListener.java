// Stand-in for the Google Mobile Ads banner/native ad listener.
package sdk;

public abstract class AdEventListener {
    public void onClosed() {
    }

    public void onFailedToLoad(LoadError error) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onClicked() {
    }
}
