// Stand-in for a Kotlin string-building helper.
package q;

public final class a_2 {
    public static String g(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
