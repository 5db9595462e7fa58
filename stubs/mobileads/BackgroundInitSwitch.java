// Stand-in for the Google Mobile Ads background-init switches: both read off.
package mobileads;

public class BackgroundInitSwitch {
    public static final BackgroundInitSwitch a = new BackgroundInitSwitch();
    public static final BackgroundInitSwitch b = new BackgroundInitSwitch();

    public Object value() {
        return Boolean.FALSE;
    }
}
