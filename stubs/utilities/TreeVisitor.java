// Stand-in for the Firebase Realtime Database tree visitor.
package utilities;

import core.Path;

public interface TreeVisitor {
    Object onChildrenChanged(Path path, Object value, Object accumulator);
}
