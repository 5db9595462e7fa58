// Stand-in for the Kotlin coroutine dispatcher.
package scheduling;

import coroutines.AppCoroutineContext;

public abstract class CoroutineDispatcher implements AppCoroutineContext {
}
