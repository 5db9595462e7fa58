// Stand-in for the Play review completion hook: a finished request leaves the service's pending set.
package completion;

import service.ReviewService;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class ReviewCallback implements OnCompleteListener {
    public final ReviewService service;
    public final TaskCompletionSource completionSource;
    public final int kind;

    public ReviewCallback(ReviewService service, TaskCompletionSource completionSource, int kind) {
        this.service = service;
        this.completionSource = completionSource;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (service.lock) {
            service.pendingTasks.remove(completionSource);
        }
    }
}
