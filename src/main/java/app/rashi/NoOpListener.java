/*
 * Completion listener whose onComplete does nothing; ReviewListener adds it to the launched
 * review-flow task.
 */
package app.rashi;

import listeners.ListenerSource;
import listeners.ResultListener;

import tasks.OnCompleteListener;
import tasks.Task;

public final class NoOpListener implements OnCompleteListener, ResultListener {
    public NoOpListener(ListenerSource source) {
    }

    @Override
    public void onComplete(Task task) {
    }

    public NoOpListener() {
    }
}
