package app.scheduling;

import app.div.DivUtils;

import androidx.work.Logger;

import java.util.HashMap;

import l2.RunnableScheduler;
import l2.Scheduler;

/**
 * Holds the delayed runnables that GreedyScheduler posts for work that is not due yet. A
 * reschedule or cancel removes the earlier post through this map.
 */
public final class DelayedWorkTracker {
    public static final int unset = 0;
    public final Scheduler scheduler;
    public final DivUtils clock;
    // Pending delayed runnables keyed by work spec id.
    public final HashMap runnables;
    public final RunnableScheduler runnableScheduler;

    public DelayedWorkTracker(Scheduler scheduler,
                              RunnableScheduler runnableScheduler,
                              DivUtils clock) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap<>();
    }

    static {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }
}
