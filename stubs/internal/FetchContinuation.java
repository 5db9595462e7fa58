// Stand-in for the Remote Config fetch step: there is no server, so the fetch completes with no values.
package internal;

import java.util.HashMap;

import fetch.FetchHandler;
import tasks.Task;
import tasks.TaskContinuation;
import taskutil.TaskFactory;

public final class FetchContinuation implements TaskContinuation {
    public final FetchHandler fetchHandler;
    public final long minimumFetchInterval;
    public final HashMap headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumFetchInterval, HashMap headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Object apply(Task task) {
        return TaskFactory.forResult(new HashMap<String, String>());
    }
}
