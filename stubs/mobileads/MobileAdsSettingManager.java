// Stand-in for the Google Mobile Ads settings manager: initialization completes at once and does nothing.
package mobileads;

import android.content.Context;

import adsettings.RequestConfiguration;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object service;
    public Object requestConfiguration = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void connectService(Context context) {
        if (service == null) {
            service = new SettingManagerService();
        }
    }

    /**
     * Only flips the flags under the lock, so initialization ends at once; the real manager starts
     * the SDK here.
     */
    public void initializeOnCallingThread(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }
}
