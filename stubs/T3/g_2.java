// Stand-in for the Firebase Realtime Database parsed URL: repo info and the path after the host.
package T3;

import core.Path;
import core.RepoInfo;

public final class g_2 {
    public final RepoInfo a;
    public final Path b;

    public g_2(RepoInfo repoInfo, Path path) {
        this.a = repoInfo;
        this.b = path;
    }
}
