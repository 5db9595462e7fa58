// Stand-in for the Firebase Realtime Database default (key) index.
package snapshot;

public final class DefaultIndex extends Index {
    public static final DefaultIndex INSTANCE = new DefaultIndex();
}
