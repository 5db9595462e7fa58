// Stand-in for the Firebase Realtime Database run loop: one background thread for repo work.
package Q3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RunLoop {
    public final Executor a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}
