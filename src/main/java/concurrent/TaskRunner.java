package concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public final class TaskRunner {
    /**
     * Runs callable on executor; the task completes with its result or with what it throws.
     */
    public static TaskImpl call(final Callable callable, Executor executor) {
        final TaskImpl task = new TaskImpl();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }
}
