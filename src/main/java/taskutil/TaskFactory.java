package taskutil;

import tasks.TaskImpl;

public final class TaskFactory {
    /**
     * A task that has already succeeded with result.
     */
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
