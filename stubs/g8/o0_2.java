package g8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Crashlytics' utilities (not served): a holds the single-thread executor on which
 * task continuations run.
 */
public final class o0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "task continuation executor");
        thread.setDaemon(true);
        return thread;
    });

    private o0_2() {
    }
}
