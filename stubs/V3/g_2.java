// Stand-in for the Firebase Realtime Database query spec: a path and its query parameters.
package V3;

import core.Path;

public final class g_2 {
    public final Path a;
    public final QueryParams params;

    public g_2(Path path, QueryParams params) {
        this.a = path;
        this.params = params;
    }

    public static g_2 a(Path path) {
        return new g_2(path, new QueryParams());
    }

    /** The parameters carry no limits or ordering, so every spec loads all data at its path. */
    public boolean b() {
        return true;
    }
}
