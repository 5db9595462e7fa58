// Stand-in for the null-check preconditions helper merged into this package.
package com.bumptech.glide;

public final class d_2 {
    public static Object o(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static Object p(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
