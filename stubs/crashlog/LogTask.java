// Stand-in for the Crashlytics task that writes one timestamped log line.
package crashlog;

public final class LogTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;

    public LogTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(timestamp + " " + message);
    }
}
