// Stand-in for the Google Mobile Ads native ad: only its asset getters; no instance is ever loaded.
package nativeads;

import media.NativeVideoHolder;

public abstract class NativeAdWrapper {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract NativeVideoHolder getMediaContent();
}
