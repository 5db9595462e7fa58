/*
 * Holds one waiting step of a task. The task passes itself to onComplete, which stores it and
 * hands this runnable to the executor; run then performs the step that kind selects. Continuations
 * (kinds 4 to 6) settle next. One that returns another task chains a kind-7 entry onto it, so next
 * settles when that inner task does.
 */
package tasks;

import common.DirectExecutor;

import java.util.concurrent.Executor;

/**
 * One listener or continuation waiting on a task. When the task completes, run goes to executor
 * and kind picks the step: 0 complete, 1 success, 2 failure, 3 canceled listener; 4 continueWith,
 * 5 continueWithTask, 6 onSuccessTask; 7 copies the outcome into next.
 */
public final class CompletionListenerEntry implements Runnable {
    public final int kind;
    public final Executor executor;
    public final Object listener;
    public final TaskImpl next;
    /**
     * Set only by onComplete just before execution; run reads it, so an entry must not run before
     * its task completes.
     */
    public TaskImpl task;

    public CompletionListenerEntry(Executor executor, OnCompleteListener listener) {
        this(0, executor, listener, null);
    }

    public CompletionListenerEntry(int kind, Executor executor, Object listener, TaskImpl next) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
        this.next = next;
    }

    public void onComplete(TaskImpl task) {
        this.task = task;
        executor.execute(this);
    }

    @Override
    public void run() {
        TaskImpl task = this.task;
        switch (kind) {
            case 0:
                ((OnCompleteListener) listener).onComplete(task);
                return;
            case 1:
                if (task.isSuccessful()) {
                    ((OnSuccessListener) listener).onSuccess(task.getResult());
                }
                return;
            case 2:
                // Cancellation reaches only kind 3 listeners, never failure listeners, even when
                // an exception is present.
                if (!task.isCanceled() && task.getException() != null) {
                    ((OnFailureListener) listener).onFailure(task.getException());
                }
                return;
            case 3:
                if (task.isCanceled()) {
                    ((OnCanceledListener) listener).onCanceled();
                }
                return;
            case 4:
                // Whatever apply returns, null included, becomes next's result; a throw fails next
                // instead.
                try {
                    next.setResult(((TaskContinuation) listener).apply(task));
                } catch (Exception e) {
                    next.setException(e);
                }
                return;
            case 5:
            case 6:
                Object inner;
                try {
                    if (kind == 5) {
                        inner = ((TaskContinuation) listener).apply(task);
                    } else if (task.isCanceled()) {
                        next.cancel();
                        return;
                    } else if (task.getException() != null) {
                        next.setException(task.getException());
                        return;
                    } else {
                        inner = ((SuccessContinuation) listener).then(task.getResult());
                    }
                } catch (Exception e) {
                    next.setException(e);
                    return;
                }
                // A task is needed to wait on, so null fails next rather than leaving it pending.
                if (inner == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                ((TaskImpl) inner).addEntry(new CompletionListenerEntry(7, DirectExecutor.INSTANCE, null, next));
                return;
            default:
                // Checked in order: cancel, then failure, then result. For example, an inner task
                // that failed with an IOException fails next with that same exception.
                if (task.isCanceled()) {
                    next.cancel();
                } else if (task.getException() != null) {
                    next.setException(task.getException());
                } else {
                    next.setResult(task.getResult());
                }
        }
    }
}
