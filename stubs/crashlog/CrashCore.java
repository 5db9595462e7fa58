// Stand-in for the Crashlytics core: its start time and controller.
package crashlog;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
