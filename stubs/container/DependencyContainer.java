// Stand-in for the Firebase component container.
package container;

import components.QualifiedKey;

public interface DependencyContainer {
    Object get(QualifiedKey key);
}
