// Stand-in for the Firebase Realtime Database child key.
package snapshot;

public final class ChildKey {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && ((ChildKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
