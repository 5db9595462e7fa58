package app.rashi;

import androidx.emoji2.text.s_2;

import listeners.ResultListener;

import tasks.CompletionListener;
import tasks.TaskHandle;

/**
 * Completion and result listener that ignores every completion.
 */
public final class NoOpListener implements CompletionListener, ResultListener {
    public NoOpListener(s_2 source) {
    }

    @Override
    public void onComplete(TaskHandle task) {
    }

    public NoOpListener() {
    }
}
