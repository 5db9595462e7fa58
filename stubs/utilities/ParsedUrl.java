// Stand-in for the Firebase Realtime Database parsed URL: repo info and the path after the host.
package utilities;

import core.Path;
import core.RepoInfo;

public final class ParsedUrl {
    public final RepoInfo repoInfo;
    public final Path path;

    public ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
