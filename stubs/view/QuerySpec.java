// Stand-in for the Firebase Realtime Database query spec: a path and its query parameters.
package view;

import core.Path;

public final class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, new QueryParams());
    }

    /** The parameters carry no limits or ordering, so every spec is the default one. */
    public boolean isDefault() {
        return true;
    }

    /** With no limits or ordering, every spec loads all data at its path. */
    public boolean loadsAllData() {
        return true;
    }
}
