/*
 * Reacts to show events of a loaded interstitial for one of two managers, chosen by kind: 0 means
 * InterstitialManager and any other value means AdInterstitialManager. Each event changes that
 * manager's static ad slot or show counter, so a dismissed ad is dropped and a new load begins.
 */
package app.ads2;

import errors.ShowError;
import fullscreen.ShowCallback;
import loading.LoadCallback;

public final class AdEventHandler extends ShowCallback {
    public final int kind;
    public final LoadCallback target;

    public AdEventHandler(LoadCallback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onDismissed() {
        int kind = this.kind;
        LoadCallback callback = this.target;
        // The callback must be an AdLoadCallback whose target is the manager that matches kind, or
        // the casts throw ClassCastException. The slot is cleared first because
        // InterstitialManager.loadInterstitial returns early while preparedAd is set.
        switch (kind) {
            case 0:
                InterstitialManager.preparedAd = null;
                AdLoadCallback interstitialLoadCallback = (AdLoadCallback) callback;
                ((InterstitialManager) interstitialLoadCallback.target).loadInterstitial(interstitialLoadCallback.activity);
                return;
            default:
                AdInterstitialManager.gInterstitialAd = null;
                AdLoadCallback adInterstitialLoadCallback = (AdLoadCallback) callback;
                ((AdInterstitialManager) adInterstitialLoadCallback.target).loadInterstitial(adInterstitialLoadCallback.activity);
                return;
        }
    }

    @Override
    public final void onFailedToShow(ShowError error) {
        // A failed show only empties the slot and starts no reload.
        switch (this.kind) {
            case 0:
                InterstitialManager.preparedAd = null;
                return;
            default:
                AdInterstitialManager.gInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onShown() {
        // These counters are compared with AdConfig.nativeLoadThreshold before later loads, so
        // every show moves the manager closer to its cap.
        switch (this.kind) {
            case 0:
                InterstitialManager.loadCount++;
                return;
            default:
                AdInterstitialManager.adRequestCount++;
                return;
        }
    }
}
