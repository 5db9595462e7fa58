package tasks;

import checks.Preconditions;

/**
 * A Task completion source is used to create and control the lifecycle of a {@link Task}.
 * <p>
 * The source contains a task that can be controlled directly by calling methods like
 * {@link #setResult} and {@link #setException(Exception)}.
 */
public final class TaskCompletionSource {
    /**
     * This source owns one task, and every setter below completes this same instance.
     */
    public final TaskImpl task = new TaskImpl();

    /**
     * Set the result of the underlying Task to the provided result value.
     *
     * @param result The result to set the task to.
     */
    public void setResult(Object result) {
        task.setResult(result);
    }

    /**
     * Set the result of the underlying Task to the provided Exception.
     *
     * @param exception The exception the task should fail with.
     */
    public void setException(Exception exception) {
        task.setException(exception);
    }

    /**
     * Sets the result of the underlying Task to the provided Object unless the
     * result has already been set. Does not throw an exception if already completed.
     *
     * @param result The result to set the task to.
     */
    public void trySetResult(Object result) {
        TaskImpl task = this.task;
        // The check and set share the task's lock, so of two racing completions only the first
        // takes effect.
        synchronized (task.lock) {
            if (task.complete) {
                // An already completed task is left as is, with no exception thrown.
                return;
            }
            task.complete = true;
            task.result = result;
        }
        // Listeners are flushed after the lock is released, so listener code never runs while it
        // is held.
        task.listenerQueue.flush(task);
    }

    /**
     * Sets the result of the underlying Task to the provided Exception and
     * returns true. Returns false if the result has already been set.
     * Does not throw an exception if already completed.
     *
     * @param exception The result to set the task to.
     * @return Whether the Exception was successfully set as the result.
     */
    public boolean trySetException(Exception exception) {
        TaskImpl task = this.task;
        // A null exception is rejected before the lock is taken.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                // Returns false instead of throwing; the first completion wins.
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }
}
