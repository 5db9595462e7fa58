// Stand-in for the Google Mobile Ads loaded native ad handed to NativeReadyListener: adds the icon image field.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import nativeads.NativeAdWrapper;

public abstract class InternalNativeAd extends NativeAdWrapper {
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }
}
