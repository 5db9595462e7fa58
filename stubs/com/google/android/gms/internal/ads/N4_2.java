// Stand-in for a Google Mobile Ads internal result listener interface.
package com.google.android.gms.internal.ads;

public interface N4_2 {
    void T(M4_2 result);
}
