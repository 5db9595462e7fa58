// Stand-in for the Google Mobile Ads request configuration parcel.
package mobileads;

import adsettings.RequestConfiguration;

public class RequestConfigurationParcel {
    public RequestConfigurationParcel(RequestConfiguration configuration) {
    }
}
