/*
 * Joins in order, for example ("a", 1, "b", 2) gives "a1b2".
 */
package text;

public final class StringHelper {

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
