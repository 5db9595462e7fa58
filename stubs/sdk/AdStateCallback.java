// Stand-in for the Google Mobile Ads video lifecycle callbacks.
package sdk;

public abstract class AdStateCallback {
    public void onStateChanged() {
    }
}
