// Stand-in for the Google Mobile Ads ad listener (obfuscated name): b = failed to load, c = impression, v = clicked.
package T1;

public abstract class b_2 {
    public void b(k_2 error) {
    }

    public void c() {
    }

    public void v() {
    }
}
