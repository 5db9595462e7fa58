// Stand-in for the Google Mobile Ads native-ad-loaded listener.
package nativead;

import com.google.android.gms.internal.ads.InternalNativeAd;

public interface NativeReadyListener {
    void onNativeReady(InternalNativeAd nativeAd);
}
