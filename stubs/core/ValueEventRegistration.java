// Stand-in for the Firebase Realtime Database value-event registration.
package core;

import database.ValueEventListener;
import V3.g_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEventRegistration {
    /** Set once the registration is removed; nothing is delivered after that. */
    public final AtomicBoolean zombied = new AtomicBoolean(false);
    public ZombieEventManager zombieListener;
    public boolean userInitiated;
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final g_2 querySpec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, g_2 querySpec) {
        this.repo = repo;
        this.eventListener = listener;
        this.querySpec = querySpec;
    }
}
