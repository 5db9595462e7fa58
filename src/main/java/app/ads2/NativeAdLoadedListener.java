/*
 * Receives a loaded InternalNativeAd and stores it in a static slot: kind 0 fills
 * AdDisplayHelper.admobNativeAd, and any other kind fills NativeAdLoader.admobNativeAd. It also
 * holds two static bounds checks that throw IndexOutOfBoundsException with the index and size in
 * the message.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.internal.ads.InternalNativeAd;

import nativead.NativeReadyListener;
import text.StringHelper;

public final class NativeAdLoadedListener implements NativeReadyListener {
    public int kind;

    public NativeAdLoadedListener(int kind) {
        this.kind = kind;
    }

    /**
     * Element check: valid indexes run from 0 to size - 1, so index 3 with size 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringHelper.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * The position check also accepts index == size, so index 3 with size 3 passes and index 4
     * throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringHelper.concat("index: ", index, ", size: ", size));
        }
    }

    // Kinds outside 3..9 fall back to 2; the second argument is not used.
    public NativeAdLoadedListener(int kind, int size) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.kind = 3;
                return;
            case 4:
                this.kind = 4;
                return;
            case 5:
                this.kind = 5;
                return;
            case 6:
                this.kind = 6;
                return;
            case 7:
                this.kind = 7;
                return;
            case 8:
                this.kind = 8;
                return;
            case 9:
                this.kind = 9;
                return;
            default:
                this.kind = 2;
                return;
        }
    }


    @Override
    public final void onNativeReady(InternalNativeAd nativeAd) {
        // The two-argument constructor never sets kind 0, so instances made with it always store
        // into NativeAdLoader.
        switch (kind) {
            case 0:
                Log.e("QWERT", "ADX Native");
                AdDisplayHelper.admobNativeAd = nativeAd;
                return;
            default:
                Log.e("QWERT", "ADX Native");
                NativeAdLoader.admobNativeAd = nativeAd;
        }
    }
}
