// Stand-in for the Firebase Realtime Database repo manager.
package core;

public final class RepoManager {
    public static Repo getRepo(DatabaseConfig config, RepoInfo repoInfo) {
        return new Repo(repoInfo, config);
    }
}
