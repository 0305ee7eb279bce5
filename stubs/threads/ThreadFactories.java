package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for the (not served) holder of the default thread factory that Mp4Util's executors use. */
public final class ThreadFactories {
    public static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();

    private ThreadFactories() {
    }
}
