package tasks;

import java.util.concurrent.Executor;

/**
 * Represents the result of an asynchronous operation.
 */
public abstract class Task {

    /**
     * Callers should check isComplete before reading the exception or result.
     */
    public abstract Exception getException();

    public abstract Object getResult();

    /**
     * isComplete and isCanceled are separate flags; check both to tell success from cancellation.
     */
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    /**
     * True once the Task completed with neither an exception nor a cancellation.
     */
    public abstract boolean isSuccessful();

    /**
     * Adds an {@link OnSuccessListener} to be called when the Task is successful.
     *
     * @param executor Executor to run the listener on
     * @param listener Listener to run when the Task succeeds.
     */
    public abstract TaskImpl addOnSuccessListener(Executor executor,
            OnSuccessListener listener);

    /**
     * Adds an {@link OnCompleteListener} to be called when the Task is complete.
     *
     * @param executor Executor to run the listener on
     * @param listener Listener to run when the Task completes.
     */
    public abstract TaskImpl addOnCompleteListener(Executor executor,
            OnCompleteListener listener);

    /**
     * Adds an {@link OnCompleteListener} that runs on the main thread.
     */
    public abstract TaskImpl addOnCompleteListener(OnCompleteListener listener);

    /**
     * Adds an {@link OnFailureListener} to be called when the Task fails.
     *
     * @param executor Executor to run the listener on
     * @param listener Listener to run when the Task fails.
     */
    public abstract TaskImpl addOnFailureListener(Executor executor,
            OnFailureListener listener);

    /**
     * Adds an {@link OnCanceledListener} to be called when the Task is canceled.
     *
     * @param executor Executor to run the listener on
     * @param listener Listener to run when the Task is canceled.
     */
    public abstract TaskImpl addOnCanceledListener(Executor executor,
            OnCanceledListener listener);

    /**
     * Both continuation variants take the same TaskContinuation type but are declared separately.
     */
    public abstract TaskImpl continueWith(Executor executor,
            TaskContinuation continuation);

    public abstract TaskImpl continueWithTask(Executor executor,
            TaskContinuation continuation);

    /**
     * Continues a task with the provided {@link SuccessContinuation}.
     *
     * @param executor     Executor to run the continuation on
     * @param continuation Continuation to run when the task completes successfully.
     * @return Task with the result from the continuation.
     */
    public abstract TaskImpl onSuccessTask(Executor executor,
                                                         SuccessContinuation continuation);
}
