package app.ads2;

/**
 * Receives the body of the ad-config request.
 */
public interface ConfigResponseListener {
    void parseAdConfig(String response);
}
