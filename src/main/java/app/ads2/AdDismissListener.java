package app.ads2;

/**
 * Called once when an interstitial's turn is over, whether an ad was shown or not. Both
 * AdInterstitialManager and InterstitialManager take it.
 */
public interface AdDismissListener {
    void onAdDismissed();
}
