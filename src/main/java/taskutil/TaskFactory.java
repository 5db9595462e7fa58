package taskutil;

import tasks.Task;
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

    /**
     * A task that has already failed with exception.
     */
    public static Task forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
