// Stand-in for the Firebase Realtime Database component: one database instance per database host.
package database;

import core.DatabaseConfig;
import core.RepoInfo;

import java.util.HashMap;

public final class FirebaseDatabaseComponent {
    private final HashMap<String, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo.host);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, new DatabaseConfig());
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
