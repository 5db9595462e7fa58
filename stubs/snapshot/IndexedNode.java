// Stand-in for the Firebase Realtime Database node with its index (and its children sorted by it, when known).
package snapshot;

import java.util.List;

public final class IndexedNode {
    public final Node node;
    public final Index index;
    public final List<NamedNode> sortedChildren;

    public IndexedNode(Node node, Index index) {
        this(node, index, null);
    }

    public IndexedNode(Node node, Index index, List<NamedNode> sortedChildren) {
        this.node = node;
        this.index = index;
        this.sortedChildren = sortedChildren;
    }

    public IndexedNode updateChild(ChildKey key, Node child) {
        return new IndexedNode(node.updateImmediateChild(key, child), index);
    }
}
