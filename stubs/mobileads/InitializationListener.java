// Stand-in for the Google Mobile Ads initialization listener.
package mobileads;

public class InitializationListener {
    public InitializationListener(MobileAdsSettingManager manager) {
    }
}
