// Stand-in for the Firebase Realtime Database reference: a query over all data at one path.
package database;

import core.Path;
import core.Repo;
import view.QueryParams;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, new QueryParams());
    }
}
