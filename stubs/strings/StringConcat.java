// Stand-in for a Kotlin string-building helper.
package strings;

public final class StringConcat {
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
