package tasks;

/**
 * A listener that gets called with an Exception when a Task fails to complete successfully.
 */
public interface OnFailureListener {

    /**
     * Called when a task fails.
     *
     * @param e The exception associated with the task when it failed.
     */
    void onFailure(Exception e);
}
