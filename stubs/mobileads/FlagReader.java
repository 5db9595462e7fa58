// Stand-in for the Google Mobile Ads client flag reader: every flag reads off.
package mobileads;

import com.google.android.gms.internal.ads.K6_2;

public class FlagReader {
    public Object read(K6_2 flag) {
        return Boolean.FALSE;
    }
}
