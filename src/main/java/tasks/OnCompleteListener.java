package tasks;

/**
 * A listener that gets called with a Task when it completes - successfully or not.
 */
public interface OnCompleteListener {

    /**
     * Called when a Task completes - successfully or not.
     *
     * @param task The Task when it is complete.
     */
    void onComplete(Task task);
}
