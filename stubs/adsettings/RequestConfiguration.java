// Stand-in for the Google Mobile Ads request configuration: both tags unset (-1).
package adsettings;

public class RequestConfiguration {
    public int childDirectedTreatment = -1;
    public int underAgeOfConsent = -1;
}
