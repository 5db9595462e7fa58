// Stand-in for the Google Mobile Ads request builder.
package builders;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
