// Stand-in for the Google Mobile Ads mediation adapter creator.
package mobileads;

public class AdapterCreator {
}
