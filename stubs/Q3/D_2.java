// Stand-in for the Firebase Realtime Database value-event registration.
package Q3;

import database.ValueEventListener;
import V3.g_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class D_2 {
    /** Set once the registration is removed; nothing is delivered after that. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public G_2 b;
    public boolean c;
    public final l_2 d;
    public final ValueEventListener e;
    public final g_2 f;

    public D_2(l_2 repo, ValueEventListener listener, g_2 querySpec) {
        this.d = repo;
        this.e = listener;
        this.f = querySpec;
    }
}
