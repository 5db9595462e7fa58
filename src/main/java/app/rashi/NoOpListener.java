package app.rashi;

import androidx.emoji2.text.s_2;

import listeners.ResultListener;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Completion and result listener that ignores every completion.
 */
public final class NoOpListener implements OnCompleteListener, ResultListener {
    public NoOpListener(s_2 source) {
    }

    @Override
    public void onComplete(Task task) {
    }

    public NoOpListener() {
    }
}
