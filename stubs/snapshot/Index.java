// Stand-in for the Firebase Realtime Database ordering index.
package snapshot;

public abstract class Index {
}
