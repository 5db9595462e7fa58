// Stand-in for the UMP consent-info update failure listener.
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(Object formError);
}
