// Stand-in for the Remote Config cache of fetched values (none: there is no server).
package fetch;

import java.util.HashMap;

import tasks.TaskImpl;
import taskutil.TaskFactory;

public final class ConfigCache {
    public final HashMap<String, String> values = new HashMap<>();

    public TaskImpl get() {
        return TaskFactory.forResult(values);
    }
}
