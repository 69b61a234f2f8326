/*
 * Arms and disarms a timeout for each started work token. schedule records a TimeoutRunnable for
 * the token and posts it with a 90-minute delay, while cancel removes it and unposts it.
 * GreedyScheduler arms a timeout whenever it starts work and cancels it on cancel, on completion
 * or when constraints stop being met.
 */
package app.scheduling;

import app.syrevex.TimeoutRunnable;

import androidx.work.RunnableScheduler;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class WorkTimeoutScheduler {
    public final RunnableScheduler runnableScheduler;
    public final WorkLauncherImpl processingSystem;
    /**
     * 90 minutes, i.e. 5,400,000 ms, used for every timeout this instance posts.
     */
    public final long delayMillis;
    public final Object lock;
    public final LinkedHashMap runnables;

    public WorkTimeoutScheduler(
        RunnableScheduler runnableScheduler,
        WorkLauncherImpl processingSystem
    ) {
        super();
        qc.d0_2.t(runnableScheduler, "runnableScheduler");
        TimeUnit timeUtil = TimeUnit.MINUTES;
        this.runnableScheduler = runnableScheduler;
        this.processingSystem = processingSystem;
        this.delayMillis = timeUtil.toMillis(90L);
        this.lock = new Object();
        this.runnables = new LinkedHashMap<>();
    }

    public final void cancel(StartStopToken token) {
        qc.d0_2.t(token, "token");
        Runnable runnable;
        synchronized (this.lock) {
            // The map is touched only under lock, and cancel runs outside it. A token
            // with no armed timeout is ignored.
            runnable = (Runnable) this.runnables.remove(token);
        }

        if (runnable != null) {
            this.runnableScheduler.cancel(runnable);
        }
    }

    public final void schedule(StartStopToken token) {
        TimeoutRunnable timeout = new TimeoutRunnable(12, this, token);
        synchronized (this.lock) {
            // Recording the runnable under the lock lets a later cancel for the same token find
            // and remove it; posting happens outside the lock.
            Object previous = this.runnables.put(token, timeout);
        }

        RunnableScheduler scheduler = this.runnableScheduler;
        scheduler.scheduleWithDelay(this.delayMillis, (Runnable) timeout);
    }
}
