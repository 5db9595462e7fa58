// Stand-in for the Firebase Realtime Database snapshot node: children by key, iterable as named nodes.
package snapshot;

import core.Path;

public interface Node extends Iterable<NamedNode> {
    boolean hasChild(ChildKey key);

    boolean isLeafNode();

    boolean isEmpty();

    Node getImmediateChild(ChildKey key);

    Node getChild(Path path);

    Node updateImmediateChild(ChildKey key, Node child);

    Node updatePriority(Node priority);
}
