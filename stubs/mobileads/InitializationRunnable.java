// Stand-in for the Google Mobile Ads background initialization task: runs the (no-op) initialization.
package mobileads;

import android.content.Context;

public class InitializationRunnable implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitializationRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread(context);
    }
}
