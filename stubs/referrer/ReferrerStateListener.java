// Stand-in for the Install Referrer state listener.
package referrer;

public interface ReferrerStateListener {
    void handleInstallReferrer(int responseCode);

    void onServiceDisconnected();
}
