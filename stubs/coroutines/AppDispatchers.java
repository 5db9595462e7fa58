// Stand-in for the Kotlin main dispatcher: runs blocks on the main thread.
package coroutines;

import android.os.Handler;
import android.os.Looper;

import dispatch.ExecutorDispatcher;
import scheduling.CoroutineDispatcher;

public final class AppDispatchers {
    public static final CoroutineDispatcher dispatcher = new ExecutorDispatcher(new Handler(Looper.getMainLooper())::post);
}
