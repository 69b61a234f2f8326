package app.scheduling;

import app.syrevex.TimeoutRunnable;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import l2.RunnableScheduler;
import l2.StartStopToken;
import l2.d0_2;

/**
 * Arms a 90-minute timeout runnable for each start token. cancel removes it before it fires.
 */
public final class WorkTimeoutScheduler {
    public final RunnableScheduler runnableScheduler;
    public final d0_2 processingSystem;
    public final long delayMillis;
    public final Object lock;
    public final LinkedHashMap runnables;

    public WorkTimeoutScheduler(
        RunnableScheduler runnableScheduler,
        d0_2 processingSystem
    ) {
        super();
        qc.d0_2.t(runnableScheduler, "runnableScheduler");
        TimeUnit timeUtil = TimeUnit.MINUTES;
        this.runnableScheduler = runnableScheduler;
        this.processingSystem = processingSystem;
        // 90 minutes is 5400000 ms.
        this.delayMillis = timeUtil.toMillis(90L);
        this.lock = new Object();
        this.runnables = new LinkedHashMap<>();
    }

    public final void cancel(StartStopToken token) {
        qc.d0_2.t(token, "token");
        Runnable runnable;
        synchronized (this.lock) {
            // The map is touched only under lock, and removeCallbacks runs outside it. A token
            // with no armed timeout is ignored.
            runnable = (Runnable) this.runnables.remove(token);
        }

        if (runnable != null) {
            this.runnableScheduler.handler.removeCallbacks(runnable);
        }
    }

    public final void schedule(StartStopToken token) {
        TimeoutRunnable timeout = new TimeoutRunnable(12, this, token);
        synchronized (this.lock) {
            Object previous = this.runnables.put(token, timeout);
        }

        RunnableScheduler scheduler = this.runnableScheduler;
        scheduler.handler.postDelayed((Runnable) timeout, this.delayMillis);
    }
}
