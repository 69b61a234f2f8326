// Stands for the merged runnable (kind 12: WorkManager's work timeout) that app.scheduling.WorkTimeoutScheduler arms: it stops the token's work with the timeout reason.
package app.syrevex;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;

import app.scheduling.WorkTimeoutScheduler;

public final class TimeoutRunnable implements Runnable {
    private final WorkTimeoutScheduler scheduler;
    private final StartStopToken token;

    public TimeoutRunnable(int kind, WorkTimeoutScheduler scheduler, StartStopToken token) {
        this.scheduler = scheduler;
        this.token = token;
    }

    @Override
    public void run() {
        scheduler.processingSystem.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT);
    }
}
