// Stand-in for the Google Mobile Ads ad request.
package sdk;

import builders.RequestBuilder;

public class AdRequestData {
    public AdRequestData(RequestBuilder builder) {
    }
}
