// Stand-in for the Firebase Realtime Database zombie-event manager: registrations by key.
package core;

import java.util.HashMap;
import java.util.List;

public final class ZombieEventManager {
    public static final ZombieEventManager INSTANCE = new ZombieEventManager();
    public final HashMap<ValueEventRegistration, List<ValueEventRegistration>> globalEventRegistrations = new HashMap<>();
}
