// Stand-in for the Firebase Realtime Database core context: holds the run loop.
package Q3;

public final class d_2 {
    public final RunLoop e = new RunLoop();
}
