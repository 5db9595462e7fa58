/*
 * Holds one task's outcome under its own lock and passes completion entries to a ListenerQueue.
 * Adding an entry enqueues it and then flushes if the task has already completed. setResult,
 * setException and cancel each mark completion under the lock and then flush outside it, so
 * entries added before or after completion both reach a flush. The continuation methods create a
 * fresh TaskImpl, store it in the entry and return it at once, so callers can chain on it before
 * this task finishes. Completion happens at most once: the setters throw, and cancel returns
 * false, once complete is set.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * The working Task. It completes once, by setResult, setException or cancel; listeners and
 * continuations added before or after that run on the executor each was given.
 */
public final class TaskImpl extends Task {
    /**
     * Guards complete, canceled, result and exception. It is separate from the queue's lock, and
     * no method here calls flush while holding it.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A null result from setResult still counts as success, because only completion,
            // cancellation and exception are checked.
            return complete && !canceled && exception == null;
        }
    }

    public TaskImpl addEntry(CompletionListenerEntry entry) {
        // The entry is enqueued before completion is checked. If a setter completes the task
        // between the two steps, either its flush or this one delivers the entry, and the queue's
        // flushing flag keeps two drains from running at once.
        listenerQueue.add(entry);
        flushIfComplete();
        return this;
    }

    @Override
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        // Each add method passes its own int code to CompletionListenerEntry, and the queue hands
        // every entry the same task at flush.
        return addEntry(new CompletionListenerEntry(1, executor, listener, null));
    }

    @Override
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return addEntry(new CompletionListenerEntry(executor, listener));
    }

    /**
     * The listener runs on the main thread.
     */
    @Override
    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        // The default executor is TaskGlobals.defaultTaskSource.
        return addOnCompleteListener(TaskGlobals.defaultTaskSource, listener);
    }

    @Override
    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addEntry(new CompletionListenerEntry(2, executor, listener, null));
    }

    @Override
    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addEntry(new CompletionListenerEntry(3, executor, listener, null));
    }

    @Override
    public TaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        // next is returned uncompleted; the entry keeps it next to the continuation.
        TaskImpl next = new TaskImpl();
        addEntry(new CompletionListenerEntry(4, executor, continuation, next));
        return next;
    }

    @Override
    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addEntry(new CompletionListenerEntry(5, executor, continuation, next));
        return next;
    }

    @Override
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addEntry(new CompletionListenerEntry(6, executor, continuation, next));
        return next;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            // A second setResult or setException throws instead of overwriting, and so does one
            // that comes after cancel.
            if (complete) {
                throw new TaskStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        // The flush runs after the lock is released, so the entries' onComplete calls run without
        // this task's lock held.
        listenerQueue.flush(this);
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new TaskStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    public boolean cancel() {
        synchronized (lock) {
            // Unlike the setters, cancel reports an already completed task by returning false. A
            // canceled task has complete and canceled both true, so isSuccessful is false.
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    public void flushIfComplete() {
        synchronized (lock) {
            // Before completion nothing flushes. After it, the queue's own flush returns at once
            // if no entry was ever added.
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
