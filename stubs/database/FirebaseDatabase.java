// Stand-in for the Firebase Realtime Database instance: repo info, its context and the repo made lazily.
package database;

import Q3.RepoInfo;
import Q3.d_2;
import Q3.l_2;

public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final d_2 config;
    public l_2 repo;

    public FirebaseDatabase(RepoInfo repoInfo, d_2 config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
