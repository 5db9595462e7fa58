// Stand-in for the Firebase Realtime Database core context: holds the run loop.
package core;

public final class DatabaseConfig {
    public final RunLoop runLoop = new RunLoop();
}
