// Stand-in for the Remote Config fetch handler.
package fetch;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Holds fetch settings only; it performs no fetch itself.
 */
public final class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long defaultMinimumFetchInterval = 43200L;

    public final FetchMetadata metadata;
    public final HashMap<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigs = new ConfigCache();
    public final Executor executor;

    public FetchHandler(FetchMetadata metadata, Executor executor) {
        this.metadata = metadata;
        this.executor = executor;
    }
}
