// Stand-in for the Firebase Realtime Database query: repo, path and query parameters.
package database;

import core.Path;
import core.Repo;
import view.QueryParams;

public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public Query(Repo repo, Path path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
