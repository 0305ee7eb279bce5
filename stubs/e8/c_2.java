// Stand-in for the Crashlytics SDK's blocking event logger (not served by any registry): holds
// the wrapped logger and the time unit it waits in.
package e8;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public final m5.o40 logger;
    public final TimeUnit unit;

    public c_2(m5.o40 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
