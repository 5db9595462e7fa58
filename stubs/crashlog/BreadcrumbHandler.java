// Stand-in for the Crashlytics breadcrumb handler.
package crashlog;

public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
