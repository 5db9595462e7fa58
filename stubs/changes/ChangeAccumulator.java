// Stand-in for the Firebase Realtime Database change accumulator: the tracked changes in order.
package changes;

import java.util.ArrayList;

import view.Change;

public final class ChangeAccumulator {
    public final ArrayList<Change> changes = new ArrayList<>();

    public void trackChildChange(Change change) {
        changes.add(change);
    }
}
