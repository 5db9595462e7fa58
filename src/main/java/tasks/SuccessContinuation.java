package tasks;

/**
 * @see Task#onSuccessTask(java.util.concurrent.Executor, SuccessContinuation)
 */
public interface SuccessContinuation {

    /**
     * Run the continuation on the result of a Task.
     *
     * @param result The result of the Task prior to this continuation.
     * @return The Task produced by the continuation.
     */
    TaskImpl then(Object result);
}
