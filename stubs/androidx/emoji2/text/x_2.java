// Stand-in for the Remote Config settings builder filed under this name: fetch timeout (a) and minimum fetch interval (b), in seconds.
package androidx.emoji2.text;

public final class x_2 {
    public long a;
    public long b;
}
