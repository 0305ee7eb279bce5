package com.google.firebase.messaging;

import java.util.ArrayDeque;
import java.util.Collection;

/**
 * Stand-in for Firebase Messaging's topics store (not served): the topic operations (such as
 * "S!news" to subscribe, "U!news" to unsubscribe) still to be sent, oldest first.
 */
public class TopicsStore {
    private final ArrayDeque<String> operations;

    public TopicsStore(Collection<String> operations) {
        this.operations = new ArrayDeque<>(operations);
    }

    /** The oldest pending operation, or null when none is pending. */
    public synchronized String getNextTopicOperation() {
        return operations.peek();
    }

    synchronized void removeTopicOperation(String operation) {
        operations.remove(operation);
    }
}
