/*
 * Shared static instances, one TaskDispatcher and one TaskExecutor, created when the class loads.
 */
package tasks;

import concurrent.TaskExecutor;
import dispatch.TaskDispatcher;

public abstract class TaskGlobals {
    public static final TaskDispatcher defaultTaskSource = new TaskDispatcher();

    public static final TaskExecutor executor = new TaskExecutor(4);
}
