// Stand-in for the Google Analytics for Firebase connector (not served by any registry): keeps
// one listener per origin; registering an origin that already has one gives null, a registration
// that succeeded gives a handle.
package com.google.firebase.analytics.connector;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConnector {
    private final Map<String, Object> listeners = new HashMap<>();

    public synchronized AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, Object listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new AnalyticsConnectorHandle();
    }

    public static class AnalyticsConnectorHandle {
    }
}
