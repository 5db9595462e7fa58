// Stand-in for a Firebase Realtime Database child change (1 removed, 2 added, 4 changed).
package view;

import snapshot.ChildKey;
import snapshot.IndexedNode;

public final class Change {
    public final int eventType;
    public final IndexedNode indexedNode;
    public final ChildKey childKey;
    public final IndexedNode oldIndexedNode;

    public Change(int eventType, IndexedNode indexedNode, ChildKey childKey, IndexedNode oldIndexedNode) {
        this.eventType = eventType;
        this.indexedNode = indexedNode;
        this.childKey = childKey;
        this.oldIndexedNode = oldIndexedNode;
    }
}
