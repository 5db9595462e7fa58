/*
 * Keeps one shared instance in a; hashCode returns the constant 0, which agrees with equals for
 * every instance.
 */
package com.google.android.gms.internal.ads;

// Stateless value type: all instances are equal.
public final class II {
    public static final II a = new II();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && II.class == o.getClass();
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
