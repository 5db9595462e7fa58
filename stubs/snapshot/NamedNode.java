// Stand-in for the Firebase Realtime Database child: its key and node.
package snapshot;

public final class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }
}
