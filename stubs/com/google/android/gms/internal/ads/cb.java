// Stand-in for the Google Mobile Ads loaded native ad handed to NativeReadyListener.
package com.google.android.gms.internal.ads;

public abstract class cb extends InternalNativeAd {
}
