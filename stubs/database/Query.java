// Stand-in for the Firebase Realtime Database query: repo, path and query parameters.
package database;

import Q3.f_2;
import Q3.l_2;
import V3.QueryParams;

public class Query {
    public final l_2 repo;
    public final f_2 path;
    public final QueryParams params;

    public Query(l_2 repo, f_2 path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }
}
