package callbacks;

import android.util.Log;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Kind 22: completion of the in-app review flow, target is the review request; only logged.
 */
public final class DispatchCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        Log.e("GJFJFJJF", "review flow done: " + task.isSuccessful());
    }
}
