package work;

import androidx.work.Logger;
import androidx.work.impl.background.greedy.GreedyScheduler;

/**
 * Stand-in for WorkManager's DelayedWorkTracker, whose greedy scheduler and log tag are
 * package-private there.
 */
public class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler greedyScheduler;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler) {
        this.greedyScheduler = greedyScheduler;
    }
}
