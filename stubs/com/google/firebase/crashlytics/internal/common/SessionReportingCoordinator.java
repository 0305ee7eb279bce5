package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for Crashlytics' session reporting coordinator (not served): the object that sends
 * crash reports and is told, through CallbackAdapter, how each send ended.
 */
public class SessionReportingCoordinator {
}
