package app.ads;

/**
 * Called when an app-open ad is over: dismissed, failed to show, or not available.
 */
public interface AdCloseListener {
    void onAdClosed();
}
