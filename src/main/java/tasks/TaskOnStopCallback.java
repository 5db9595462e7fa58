package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.FragmentHost;

/**
 * Per-activity holder of the listener entries bound to that activity, held weakly. It registers
 * itself with the activity's host, so the host keeps one.
 */
public final class TaskOnStopCallback {
    public final FragmentHost host;
    public final List<WeakReference<CompletionListenerEntry>> listeners = new ArrayList<>();

    public TaskOnStopCallback(FragmentHost host) {
        this.host = host;
        host.addCallback("TaskOnStopCallback", this);
    }
}
