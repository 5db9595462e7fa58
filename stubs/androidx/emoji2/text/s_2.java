// Stand-in for a library type filed under this name; only passed to a constructor.
package androidx.emoji2.text;

public final class s_2 {
}
