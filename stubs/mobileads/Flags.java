// Stand-in for the Google Mobile Ads client flags: the keys and a no-op flag setup.
package mobileads;

import android.content.Context;

public class Flags {
    public static final FlagKey initOnBackgroundThread = new FlagKey();
    public static final FlagKey w1 = new FlagKey();

    public static void initialize(Context context) {
    }
}
