// Stand-in for the Firebase Realtime Database complete-child source; only its type is used.
package filter;

public interface ChildSource {
}
