// Stand-in for the Firebase Realtime Database reference: a query over all data at one path.
package database;

import Q3.f_2;
import Q3.l_2;
import V3.QueryParams;

public class DatabaseReference extends Query {
    public DatabaseReference(l_2 repo, f_2 path) {
        super(repo, path, new QueryParams());
    }
}
