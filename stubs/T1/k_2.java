// Stand-in for the Google Mobile Ads load error (obfuscated name): field c holds the message.
package T1;

public class k_2 {
    public final String c;

    public k_2(String message) {
        this.c = message;
    }
}
