// Stand-in for the Firebase Realtime Database assertion helper.
package utilities;

public final class Checks {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
