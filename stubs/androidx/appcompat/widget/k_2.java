// Stands for the merged runnable (kind 7: WorkManager's delayed start) that app.scheduling.GreedyScheduler posts for work not due yet: it hands the spec back to the tracker's scheduler.
package androidx.appcompat.widget;

import androidx.work.impl.model.WorkSpec;

import app.scheduling.DelayedWorkTracker;

public final class k_2 implements Runnable {
    private final DelayedWorkTracker tracker;
    private final WorkSpec spec;

    public k_2(int kind, DelayedWorkTracker tracker, WorkSpec spec) {
        this.tracker = tracker;
        this.spec = spec;
    }

    @Override
    public void run() {
        tracker.scheduler.schedule(spec);
    }
}
