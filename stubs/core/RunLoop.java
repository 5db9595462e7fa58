// Stand-in for the Firebase Realtime Database run loop: one background thread for repo work.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RunLoop {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}
