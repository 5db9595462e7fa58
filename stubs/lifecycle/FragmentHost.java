// Stand-in for the GMS lifecycle fragment: the callbacks kept for one activity, by tag.
package lifecycle;

import java.util.HashMap;

public final class FragmentHost {
    private final HashMap<String, Object> callbacks = new HashMap<>();

    public synchronized Object getCallbackOrNull(Class<?> type, String tag) {
        Object callback = callbacks.get(tag);
        return type.isInstance(callback) ? callback : null;
    }

    public synchronized void addCallback(String tag, Object callback) {
        callbacks.put(tag, callback);
    }
}
