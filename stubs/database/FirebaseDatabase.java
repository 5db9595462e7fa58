// Stand-in for the Firebase Realtime Database instance: repo info, its context and the repo made lazily.
package database;

import core.DatabaseConfig;
import core.Repo;
import core.RepoInfo;

public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
