// Stand-in for a library type that the no-op listener's second constructor takes; nothing makes one.
package listeners;

public final class ListenerSource {
}
