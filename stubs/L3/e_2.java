// Stand-in for the Firebase Realtime Database instance: repo info, its context and the repo made lazily.
package L3;

import Q3.RepoInfo;
import Q3.d_2;
import Q3.l_2;

public final class e_2 {
    public final RepoInfo a;
    public final d_2 b;
    public l_2 c;

    public e_2(RepoInfo repoInfo, d_2 context) {
        this.a = repoInfo;
        this.b = context;
    }
}
