// Stand-in for the Firebase Realtime Database query spec: a path and its query parameters.
package V3;

import Q3.f_2;

public final class g_2 {
    public final f_2 a;
    public final QueryParams params;

    public g_2(f_2 path, QueryParams params) {
        this.a = path;
        this.params = params;
    }

    public static g_2 a(f_2 path) {
        return new g_2(path, new QueryParams());
    }

    /** The parameters carry no limits or ordering, so every spec loads all data at its path. */
    public boolean b() {
        return true;
    }
}
