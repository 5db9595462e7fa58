package tasks;

/**
 * A listener that gets called when a Task is canceled.
 */
public interface OnCanceledListener {

    void onCanceled();
}
