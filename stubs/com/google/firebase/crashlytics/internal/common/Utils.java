package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Crashlytics' utilities (not served): the single-thread executor on which task
 * continuations run.
 */
public final class Utils {
    public static final ExecutorService TASK_CONTINUATION_EXECUTOR_SERVICE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task continuation executor");
        thread.setDaemon(true);
        return thread;
    });

    private Utils() {
    }
}
