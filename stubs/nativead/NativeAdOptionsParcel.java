// Stand-in for the Google Mobile Ads native ad options value.
package nativead;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j) {
    }
}
