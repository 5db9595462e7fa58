// Stand-in for the Kotlin coroutine dispatcher over an Executor.
package dispatch;

import java.util.concurrent.Executor;

import scheduling.CoroutineDispatcher;

public final class ExecutorDispatcher extends CoroutineDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Runnable block) {
        executor.execute(block);
    }
}
