package tasks;

/**
 * Callback applied to a Task; apply may throw any Exception.
 */
public interface TaskContinuation {

    /**
     * Run the continuation on the Task.
     *
     * @param task The Task the continuation is applied to.
     * @return An object of the result of the continuation.
     */
    Object apply(Task task) throws Exception;
}
