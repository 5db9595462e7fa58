/*
 * Forwards each payload passed to show, unchanged, to the PayloadHandler given at construction.
 */
package app.rashi;

import handlers.PayloadHandler;

import payloads.Payload;

public final class AdHandler {
    public final PayloadHandler delegate;

    public AdHandler(PayloadHandler adBannerView) {
        this.delegate = adBannerView;
    }

    public final void show(Payload adView) {
        this.delegate.handle(adView);
    }
}
