/*
 * Runnable that, when run, starts a load on the stored activity by kind: 0 is a native ad through
 * AdDisplayHelper, 1 is a banner through AdDisplayHelper, 2 is a native ad through NativeAdLoader,
 * and any other value is a banner through NativeAdLoader.
 */
package app.ads2;

import android.app.Activity;

public final class DelayedShowTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public DelayedShowTask(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                AdDisplayHelper.loadNativeAd(activity);
                return;
            case 1:
                AdDisplayHelper.loadBannerAd(activity);
                return;
            case 2:
                NativeAdLoader.loadNativeAd(activity);
                return;
            default:
                NativeAdLoader.loadBannerAd(activity);
        }
    }
}
