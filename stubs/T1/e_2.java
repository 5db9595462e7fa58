// Stand-in for the Google Mobile Ads ad request (obfuscated name).
package T1;

public class e_2 {
    public e_2(Z0.c_2 builder) {
    }
}
