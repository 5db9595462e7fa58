// Stand-in for the Firebase Realtime Database value-event registration.
package core;

import database.ValueEventListener;
import view.QuerySpec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEventRegistration {
    /** Set once the registration is removed; nothing is delivered after that. */
    public final AtomicBoolean zombied = new AtomicBoolean(false);
    public ZombieEventManager zombieListener;
    public boolean userInitiated;
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec querySpec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec querySpec) {
        this.repo = repo;
        this.eventListener = listener;
        this.querySpec = querySpec;
    }
}
