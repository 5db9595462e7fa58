package tasks;

/**
 * A listener that gets called with the result when a Task completes successfully.
 */
public interface OnSuccessListener {

    void onSuccess(Object result);
}
