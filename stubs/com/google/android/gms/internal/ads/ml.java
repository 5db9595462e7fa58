// Stand-in for the Google Mobile Ads ad state that ll updates.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class ml {
    public final Map<String, Boolean> D = new HashMap<>();
    public Source t;

    public void q(Object a, Object b, Object c, boolean d) {
    }

    public static class Source {
        public Object f() {
            return null;
        }

        public Object m() {
            return null;
        }

        public Object r() {
            return null;
        }
    }
}
