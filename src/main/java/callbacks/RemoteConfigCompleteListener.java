package callbacks;

import android.util.Log;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Kind 0: the remote config fetch and activation started by Splash_Activity (target) finished.
 * Only the outcome is logged; no value is read.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public RemoteConfigCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "Fetch failed: " + task.getException());
        }
    }
}
