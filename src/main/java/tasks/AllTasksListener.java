/*
 * Counts the outcomes of a fixed number of tasks and completes one TaskImpl once all have
 * reported. Each callback updates its counter under lock, then calls checkComplete, which must
 * also run under that lock. A failure outranks a cancellation, which outranks success.
 */
package tasks;

import java.util.concurrent.ExecutionException;

/**
 * Helper class to combine results of several Tasks.
 */
public final class AllTasksListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public final int expectedCount;
    public final TaskImpl taskSource;
    public final Object lock = new Object();

    public int successCount;
    public int failureCount;
    public int cancelCount;

    /**
     * Holds the latest failure; an earlier one is overwritten, so the ExecutionException carries
     * only the last cause.
     */
    public Exception failure;
    public boolean cancelled;

    public AllTasksListener(int expectedTasks, TaskImpl source) {
        expectedCount = expectedTasks;
        taskSource = source;
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            ++cancelCount;
            cancelled = true;
            checkComplete();
        }
    }

    public void checkComplete() {
        int completionCount = successCount + failureCount + cancelCount;
        // Equality means the source completes once, when the sum first reaches expectedCount; e.g.
        // 3 tasks with 1 failed give "1 out of 3 underlying tasks failed".
        if (completionCount == expectedCount) {
            if (failure != null) {
                taskSource.setException(new ExecutionException(
                                failureCount + " out of " + expectedCount + " underlying tasks failed",
                                failure));
            } else if (cancelled) {
                taskSource.cancel();
            } else {
                taskSource.setResult(null);
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        synchronized (lock) {
            ++successCount;
            checkComplete();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            ++failureCount;
            failure = e;
            checkComplete();
        }
    }
}
