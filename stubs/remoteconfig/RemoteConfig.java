// Stand-in for Firebase Remote Config: its background executor and fetch handler.
package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fetch.FetchHandler;
import fetch.FetchMetadata;

public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler;

    public RemoteConfig(Context context) {
        this.fetchHandler = new FetchHandler(new FetchMetadata(context), executor);
    }
}
