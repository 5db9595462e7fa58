// Stand-in for the Firebase Realtime Database reference: a query over all data at one path.
package L3;

import Q3.f_2;
import Q3.l_2;
import V3.QueryParams;

public class c_2 extends i_2 {
    public c_2(l_2 repo, f_2 path) {
        super(repo, path, new QueryParams());
    }
}
