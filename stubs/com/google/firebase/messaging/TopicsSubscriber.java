package com.google.firebase.messaging;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Stand-in for Firebase Messaging's topics subscriber (not served): a sync sends the pending topic
 * operations of store one by one through sender, dropping each one sent, until none is left or a
 * send fails. syncScheduledOrRunning is set from scheduling until the sync ends.
 */
public class TopicsSubscriber {
    public final TopicsStore store;
    public boolean syncScheduledOrRunning;

    private final ScheduledExecutorService executor;
    private final Predicate<String> sender;

    public TopicsSubscriber(TopicsStore store, ScheduledExecutorService executor, Predicate<String> sender) {
        this.store = store;
        this.executor = executor;
        this.sender = sender;
    }

    public synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        syncScheduledOrRunning = true;
        executor.schedule(this::sync, delaySeconds, TimeUnit.SECONDS);
    }

    private void sync() {
        String operation;
        while ((operation = store.getNextTopicOperation()) != null && sender.test(operation)) {
            store.removeTopicOperation(operation);
        }
        synchronized (this) {
            syncScheduledOrRunning = false;
        }
    }
}
