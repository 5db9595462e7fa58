// Stand-in for the Crashlytics breadcrumb source.
package breadcrumb;

import crashlog.BreadcrumbHandler;

public interface BreadcrumbSource {
    void attachReceiver(BreadcrumbHandler handler);
}
