// Stand-in for the Remote Config step that drops the fetch response before activation.
package continuations;

import tasks.SuccessContinuation;
import tasks.TaskImpl;
import taskutil.TaskFactory;

public final class FetchResultContinuation implements SuccessContinuation {
    public final int kind;

    public FetchResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public TaskImpl then(Object result) {
        return TaskFactory.forResult(null);
    }
}
