// Stand-in for the Firebase Realtime Database node filter.
package filter;

import changes.ChangeAccumulator;
import core.Path;
import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;

public interface NodeFilter {
    NodeFilter getSelf();

    IndexedNode mergeChildren(IndexedNode oldSnap, IndexedNode newSnap, ChangeAccumulator accumulator);

    IndexedNode updateChild(IndexedNode snap, ChildKey key, Node newChild, Path path, ChildSource source, ChangeAccumulator accumulator);

    boolean isDisabled();

    Index getIndexedNode();

    IndexedNode removeChild(IndexedNode snap, Node priority);
}
