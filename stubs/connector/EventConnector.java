// Stand-in for the Firebase Analytics connector type.
package connector;

public interface EventConnector {
}
