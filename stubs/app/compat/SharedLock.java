// Stand-in for the Firebase common shared lock object.
package app.compat;

public final class SharedLock {
    public static final Object LOCK = new Object();
}
