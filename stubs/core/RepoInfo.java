// Stand-in for the Firebase Realtime Database repo info: the database host.
package core;

public final class RepoInfo {
    public final String host;

    public RepoInfo(String host) {
        this.host = host;
    }
}
