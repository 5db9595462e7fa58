// Stand-in for a Firebase component factory.
package components;

import container.DependencyContainer;

public interface InstanceFactory {
    Object provide(DependencyContainer container);
}
