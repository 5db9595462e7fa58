// Stand-in for the Kotlin null-check intrinsics.
package checks;

public final class NullChecks {
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
