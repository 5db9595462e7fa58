package app.ads2;

public final class EncryptedConfig {
    /**
     * The ad-config endpoint, taken from the "panchang.config.url" setting; empty when unset.
     * Nothing is decoded.
     */
    public static String decryptString() {
        return System.getProperty("panchang.config.url", "");
    }
}
