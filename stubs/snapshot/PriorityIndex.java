// Stand-in for the Firebase Realtime Database priority index.
package snapshot;

public final class PriorityIndex extends Index {
    public static final PriorityIndex INSTANCE = new PriorityIndex();
}
