// Stand-in for the Crashlytics SDK's breadcrumb event receiver (not served by any registry):
// registerBreadcrumbHandler registers a handler that breadcrumbs go to; every registered handler
// is kept.
package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbAnalyticsEventReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
