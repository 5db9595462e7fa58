// Stand-in for the Play review request steps: kind 0 runs the wrapped step, kind 2 asks the (absent) Play Store and fails.
package service;

import com.google.android.gms.common.api.Status;

import review.ReviewException;
import review.ReviewManagerImpl;
import tasks.TaskCompletionSource;

public final class ReviewTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource completionSource;
    public final Object next;
    public final int kind;

    public ReviewTask(ReviewManagerImpl manager, TaskCompletionSource completionSource, TaskCompletionSource result, int kind) {
        this.owner = manager;
        this.completionSource = completionSource;
        this.next = result;
        this.kind = kind;
    }

    public ReviewTask(ReviewService service, TaskCompletionSource completionSource, ReviewTask step, int kind) {
        this.owner = service;
        this.completionSource = completionSource;
        this.next = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ReviewTask) next).run();
            return;
        }
        ((TaskCompletionSource) next).trySetException(
                new ReviewException(new Status(-1, "Review Error(-1): Play Store service is not available", null, null)));
    }
}
