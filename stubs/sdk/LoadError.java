// Stand-in for the Google Mobile Ads load error: carries the "no fill" message.
package sdk;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
