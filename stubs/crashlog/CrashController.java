// Stand-in for the Crashlytics controller: its worker and the log lines written through it.
package crashlog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CrashlyticsWorker");
        thread.setDaemon(true);
        return thread;
    });
    public final ArrayList<String> log = new ArrayList<>();
}
