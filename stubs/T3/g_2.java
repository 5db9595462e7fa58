// Stand-in for the Firebase Realtime Database parsed URL: repo info and the path after the host.
package T3;

import Q3.RepoInfo;
import Q3.f_2;

public final class g_2 {
    public final RepoInfo a;
    public final f_2 b;

    public g_2(RepoInfo repoInfo, f_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
