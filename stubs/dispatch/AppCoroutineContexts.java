// Stand-in for the coroutine context OneSignal continues on: the main dispatcher.
package dispatch;

import coroutines.AppCoroutineContext;
import coroutines.AppDispatchers;

public final class AppCoroutineContexts {
    public static final AppCoroutineContext appContext = AppDispatchers.dispatcher;
}
