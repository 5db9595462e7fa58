// Stand-in for the Google Mobile Ads client flag reader: every flag reads off.
package mobileads;

public class FlagReader {
    public Object read(FlagKey flag) {
        return Boolean.FALSE;
    }
}
