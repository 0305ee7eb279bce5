// Stand-in for the Crashlytics SDK's analytics listener (not served by any registry): one
// receiver gets the events of origin "clx", the other the breadcrumb events.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

public class CrashlyticsAnalyticsListener {
    public BlockingAnalyticsEventLogger crashlyticsOriginEventReceiver;
    public BreadcrumbAnalyticsEventReceiver breadcrumbEventReceiver;
}
