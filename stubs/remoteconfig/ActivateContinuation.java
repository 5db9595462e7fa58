// Stand-in for the Remote Config activate step: with no server values there is nothing new to activate.
package remoteconfig;

import tasks.SuccessContinuation;
import tasks.TaskImpl;
import taskutil.TaskFactory;

public final class ActivateContinuation implements SuccessContinuation {
    public final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskImpl then(Object result) {
        return TaskFactory.forResult(Boolean.FALSE);
    }
}
