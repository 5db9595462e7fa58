// Stand-in for the Firebase Realtime Database query: repo, path and query parameters.
package L3;

import Q3.f_2;
import Q3.l_2;
import V3.QueryParams;

public class i_2 {
    public final l_2 a;
    public final f_2 b;
    public final QueryParams c;

    public i_2(l_2 repo, f_2 path, QueryParams params) {
        this.a = repo;
        this.b = path;
        this.c = params;
    }
}
