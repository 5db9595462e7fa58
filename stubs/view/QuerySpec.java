// Stand-in for the Firebase Realtime Database query spec: a path, and whether it loads all data there.
package view;

import core.Path;

public final class QuerySpec {
    public final Path path;
    public final boolean loadsAllData;

    public QuerySpec(Path path, boolean loadsAllData) {
        this.path = path;
        this.loadsAllData = loadsAllData;
    }
}
