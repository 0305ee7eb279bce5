// Stand-in for the Crashlytics SDK's breadcrumb handler (not served by any registry).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
