// Stand-in for the Google Mobile Ads native ad options value.
package com.google.android.gms.internal.ads;

public class M7 {
    public M7(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j) {
    }
}
