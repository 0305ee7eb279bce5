// Stand-in for the Crashlytics SDK's breadcrumb event receiver (not served by any registry): b
// registers a handler that breadcrumbs go to; every registered handler is kept.
package k4;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<f8.a_2> handlers = new ArrayList<>();

    public void b(f8.a_2 handler) {
        handlers.add(handler);
    }
}
