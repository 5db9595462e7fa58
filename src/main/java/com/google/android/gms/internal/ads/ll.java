/*
 * On a result whose j is set, stores TRUE under key t in u.D and calls u.q with u.t.f(), u.t.m(),
 * u.t.r() and true. If Flags.w1 reads true, this runs while holding a lock on this listener and
 * also needs u.t to be non-null.
 */
package com.google.android.gms.internal.ads;

import client.ClientRegistry;
import mobileads.Flags;

public final class ll implements InternalResultListener {
    public final ml u;
    public final String t;

    @Override
    public final void onResult(InternalResult result) {
        if (((Boolean) ClientRegistry.instance.flagReader.read(Flags.w1)).booleanValue()) {
            synchronized (this) {
                if (result.j && u.t != null) {
                    u.D.put(t, Boolean.TRUE);
                    u.q(u.t.f(), u.t.m(), u.t.r(), true);
                }
            }
        } else if (result.j) {
            u.D.put(t, Boolean.TRUE);
            u.q(u.t.f(), u.t.m(), u.t.r(), true);
        }
    }

    public ll(ml u, String t) {
        this.u = u;
        this.t = t;
    }
}
