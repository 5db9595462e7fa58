// Stand-in for the Google Mobile Ads app-open load error: carries the "no fill" message.
package app.adbase;

public class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
