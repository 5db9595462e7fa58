// Stand-in for the Google Mobile Ads native-ad-loaded listener.
package nativead;

import com.google.android.gms.internal.ads.cb;

public interface NativeReadyListener {
    void onNativeReady(cb nativeAd);
}
