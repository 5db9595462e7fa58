// Stand-in for the UMP consent-form dismissed listener.
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(Object formError);
}
