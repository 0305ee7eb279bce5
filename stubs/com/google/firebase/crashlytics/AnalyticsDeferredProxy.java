// Stand-in for the Crashlytics SDK's analytics proxy (not served by any registry): the event
// logger and the breadcrumb source in use, and the breadcrumb handlers stored until the analytics
// connector arrives. Its lock guards all three.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public BlockingAnalyticsEventLogger analyticsEventLogger;
    public BreadcrumbAnalyticsEventReceiver breadcrumbSource;
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
}
