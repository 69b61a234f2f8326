// Stands for WorkManager's private per-work attempt record that app.scheduling.GreedyScheduler throttles with: the run attempt count and time first seen.
package app.scheduling;

public final class DelayInfo {
    public final int runAttemptCount;
    public final long timestamp;

    public DelayInfo(int runAttemptCount, long timestamp) {
        this.runAttemptCount = runAttemptCount;
        this.timestamp = timestamp;
    }
}
