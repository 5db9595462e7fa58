// Stand-in for the Firebase Realtime Database component: one database instance per database host.
package L3;

import Q3.RepoInfo;
import Q3.d_2;

import java.util.HashMap;

public final class f_2 {
    private final HashMap<String, e_2> instances = new HashMap<>();

    public synchronized e_2 a(RepoInfo repoInfo) {
        e_2 database = instances.get(repoInfo.host);
        if (database == null) {
            database = new e_2(repoInfo, new d_2());
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
