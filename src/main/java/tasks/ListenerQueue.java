package tasks;

import java.util.ArrayDeque;

/**
 * Entries wait here until their task completes. flush hands each entry the task once and drops
 * it; a flush already running on another thread picks up entries added meanwhile.
 */
public final class ListenerQueue {
    public final Object lock = new Object();
    public ArrayDeque<CompletionListenerEntry> queue;
    public boolean flushing;

    public void add(CompletionListenerEntry entry) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(entry);
        }
    }

    public void flush(TaskImpl task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListenerEntry entry;
            synchronized (lock) {
                entry = queue.poll();
                if (entry == null) {
                    flushing = false;
                    return;
                }
            }
            entry.onComplete(task);
        }
    }
}
