// Stand-in for a Google Mobile Ads client flag key.
package mobileads;

public class FlagKey {
}
