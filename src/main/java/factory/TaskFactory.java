package factory;

import tasks.Task;
import tasks.TaskImpl;

public final class TaskFactory {
    /**
     * A task that has already failed with exception.
     */
    public static Task forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
