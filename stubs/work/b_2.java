package work;

import androidx.work.Logger;
import androidx.work.impl.background.greedy.GreedyScheduler;

/**
 * Stand-in for WorkManager's DelayedWorkTracker, whose greedy scheduler (a) and log tag (d) are
 * package-private there.
 */
public class b_2 {
    public static final String d = Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler a;

    public b_2(GreedyScheduler greedyScheduler) {
        this.a = greedyScheduler;
    }
}
