// Stand-in for the Google Analytics for Firebase connector (not served by any registry): keeps
// one listener per origin; registering an origin that already has one gives null.
package x7;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, Object> listeners = new HashMap<>();

    public synchronized b_2 a(String origin, Object listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new b_2();
    }
}
