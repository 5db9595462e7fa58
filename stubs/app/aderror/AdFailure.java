// Stand-in for the Google Mobile Ads full-screen show error.
package app.aderror;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
