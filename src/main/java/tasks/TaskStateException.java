/*
 * An unchecked IllegalStateException subtype whose empty, message and message-with-cause
 * constructors pass straight to the superclass.
 */
package tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_STATE = 0;

    public TaskStateException() {
        super();
    }

    public TaskStateException(String msg) {
        super(msg);
    }

    public TaskStateException(String msg, Throwable t) {
        super(msg, t);
    }
}
