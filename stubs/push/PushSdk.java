// Stand-in for OneSignal's entry object: the same shared instance.
package push;

import java.util.concurrent.atomic.AtomicReference;

public final class PushSdk {
    public static final AtomicReference<Object> instance = OneSignalHolder.instance;
}
