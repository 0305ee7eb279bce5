package media;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the (not served) hooks applied to each executor Mp4Util creates. This app
 * installs no hook, so apply leaves the service as it is.
 */
public final class ExecutorHooks {
    private ExecutorHooks() {
    }

    public static void apply(ExecutorService service) {
    }
}
