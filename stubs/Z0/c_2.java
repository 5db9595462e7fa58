// Stand-in for the Google Mobile Ads request builder (obfuscated name).
package Z0;

public class c_2 {
    public c_2(int kind) {
    }
}
