/*
 * Holds the state GreedyScheduler uses to post delayed work starts. That state is the scheduler
 * back-reference, a clock, the RunnableScheduler that runs delayed runnables, and a map from work
 * spec id to the runnable currently pending. GreedyScheduler itself adds, replaces and removes map
 * entries, and it cancels the runnables it drops.
 */
package app.scheduling;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int unset = 0;
    public final Scheduler scheduler;
    public final Clock clock;
    // Pending delayed runnables keyed by work spec id.
    public final HashMap runnables;
    public final RunnableScheduler runnableScheduler;

    public DelayedWorkTracker(Scheduler scheduler,
                              RunnableScheduler runnableScheduler,
                              Clock clock) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap<>();
    }

    static {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }
}
