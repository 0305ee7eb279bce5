package androidx.work.impl.foreground;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for WorkManager's SystemForegroundDispatcher, whose lock (t), work specs by id (w),
 * tracked work specs (x) and constraints tracker (y) are package-private there.
 */
public class a_2 {
    public final Object t = new Object();
    public final Map<String, WorkSpec> w = new HashMap<>();
    public final Set<WorkSpec> x = new HashSet<>();
    public final WorkConstraintsTracker y;

    public a_2(WorkConstraintsTracker constraintsTracker) {
        this.y = constraintsTracker;
    }
}
