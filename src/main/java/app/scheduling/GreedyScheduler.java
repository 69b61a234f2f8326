/*
 * Runs background work in the current process. schedule() skips work that already holds a start
 * token and sorts the rest into three groups. Enqueued work not yet due gets a delayed runnable
 * through DelayedWorkTracker. Due work with supported constraints gets one constraint-listening
 * Job whose updates reach onStateChanged, and due unconstrained work starts at once with a token
 * and a WorkTimeoutScheduler timeout. cancel, onExecuted and onStateChanged release tokens,
 * timeouts and jobs again. The scheduler acts only in the default process, registers itself as an
 * execution listener on first use, and guards jobs and delayInfoByWork with lock.
 */
package app.scheduling;

import app.billing.BillingActivationHelper;
import app.billing.ConstraintState;
import app.billing.ConstraintsList;
import app.billing.ConstraintsNotMet;
import app.billing.ProductSink;
import app.billing.WorkConstraintsTrackerKt;

import androidx.appcompat.widget.k_2;
import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.WorkInfo;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.ProcessUtils;
import androidx.work.impl.utils.StartWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.Job;

public final class GreedyScheduler implements Scheduler, ProductSink, ExecutionListener {

    /**
     * Guards jobs and delayInfoByWork, which schedule, onExecuted, cancelJob and
     * calculateNextRunTime all touch.
     */
    public final Object lock;
    /**
     * Issues and tracks StartStopTokens per generational work id; a held token means the work was
     * started here.
     */
    public final StartStopTokens tokenTracker;
    public final Context context;
    public final Configuration configuration;

    public final DelayedWorkTracker delayedWorkTracker;
    public final WorkTimeoutScheduler timeoutScheduler;
    public final TaskExecutor taskExecutor;
    public final ConstraintsList constraintsTracker;

    /**
     * Null until the first schedule or cancel, then caches whether this is the default process.
     */
    public Boolean enabled;
    public final Processor executionRegistrar;
    public final WorkLauncherImpl processingSystem;
    /**
     * At most one constraint-listening Job per generational id; the containsKey check in schedule
     * keeps a second listener from being started.
     */
    public final HashMap jobs = new HashMap<>();
    /**
     * Stores the attempt count and time at which each work id was first seen, the base of the
     * retry throttle; an entry is removed when its work finishes without needing a reschedule.
     */
    public final HashMap delayInfoByWork;
    /**
     * Ensures the execution-listener registration happens once, lazily, from schedule or cancel.
     */
    public boolean registered;

    public GreedyScheduler(Context context,
                           Configuration configuration,
                           Trackers trackers,
                           Processor executionRegistrar,
                           WorkLauncherImpl processingSystem,
                           TaskExecutor taskExecutor) {
        this.lock = new Object();
        this.tokenTracker = new StartStopTokens();
        this.delayInfoByWork = new HashMap<>();
        this.context = context;
        Clock clock = configuration.getClock();
        RunnableScheduler serializer = configuration.getRunnableScheduler();
        // Both helpers share the configuration's RunnableScheduler, so delayed starts and timeouts
        // are posted to the same scheduler.
        this.delayedWorkTracker = new DelayedWorkTracker(this, serializer, clock);
        this.timeoutScheduler = new WorkTimeoutScheduler(serializer, processingSystem);
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = new ConstraintsList(trackers);
        this.configuration = configuration;
        this.executionRegistrar = executionRegistrar;
        this.processingSystem = processingSystem;
    }

    @Override
    public final void schedule(WorkSpec... specs) {
        if (this.enabled == null) {
            this.enabled = ProcessUtils.isDefaultProcess(this.context, this.configuration);
        }

        // Outside the default process every spec is ignored after a log call.
        if (!this.enabled) {
            Logger.get();
            return;
        }

        if (!this.registered) {
            this.executionRegistrar.addExecutionListener(this);
            this.registered = true;
        }

        // constrained collects the specs to listen on; nonOverridenConstraints collects their ids,
        // used only for the joined log text.
        HashSet constrained = new HashSet<>();
        HashSet nonOverridenConstraints = new HashSet<>();

        for (WorkSpec spec : specs) {
            WorkGenerationalId workInfo = WorkSpecKt.generationalId(spec);
            // Work that already holds a token, meaning it was started here, is skipped.
            if (!this.tokenTracker.contains(workInfo)) {
                long nextRunTime = this.calculateNextRunTime(spec);
                // The run time is the later of the spec's own next run time and the throttle time;
                // a spec due at 5000 with throttle 61000 waits until 61000.
                long scheduleAt = Math.max(spec.calculateNextRunTime(), nextRunTime);
                long nowMillis = System.currentTimeMillis();
                // Only ENQUEUED specs are handled; specs in other states are skipped without a log
                // call.
                if (spec.state == WorkInfo.State.ENQUEUED) {
                    if (nowMillis < scheduleAt) {
                        // Not due yet: (re)post a delayed runnable for this work.
                        DelayedWorkTracker tracker = this.delayedWorkTracker;
                        if (tracker != null) {
                            HashMap runnables = tracker.runnables;
                            Runnable previous = (Runnable) runnables.remove(spec.id);
                            RunnableScheduler runnableScheduler = tracker.runnableScheduler;
                            // Cancelling the replaced runnable keeps only one pending delayed
                            // start per spec id.
                            if (previous != null) {
                                runnableScheduler.cancel(previous);
                            }

                            k_2 delayed = new k_2(7, tracker, spec);
                            runnables.put(spec.id, delayed);
                            // The delay is taken from a fresh clock read after the runnable is
                            // stored, so it is measured from the moment of posting.
                            long delay = scheduleAt - System.currentTimeMillis();
                            runnableScheduler.scheduleWithDelay(delay, delayed);
                        }
                    } else if (spec.hasConstraints()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Constraints constraints = spec.constraints;
                        // Specs that require device idle are only logged, as are specs on API 24+
                        // with content URI triggers. Neither kind gets a listener job.
                        if (constraints.requiresDeviceIdle()) {
                            Logger.get();
                        } else if (sdkInt >= 24 && constraints.hasContentUriTriggers()) {
                            Logger.get();
                        } else {
                            constrained.add(spec);
                            nonOverridenConstraints.add(spec.id);
                        }
                    } else if (!this.tokenTracker.contains(WorkSpecKt.generationalId(spec))) {
                        Logger.get();
                        StartStopToken token = this.tokenTracker.tokenFor(WorkSpecKt.generationalId(spec));
                        this.timeoutScheduler.schedule(token);
                        WorkLauncherImpl launcher = this.processingSystem;
                        StartWorkRunnable startWork = new StartWorkRunnable(launcher.getProcessor(), token, null);
                        ((TaskExecutor) launcher.getWorkTaskExecutor()).executeOnTaskThread(startWork);
                    }
                }
            }
        }

        // Jobs are created under the lock so two schedule calls cannot both start a listener for
        // one id.
        synchronized (this.lock) {
            if (!constrained.isEmpty()) {
                TextUtils.join(",", nonOverridenConstraints);
                Logger.get();
                for (WorkSpec constrainedSpec : (HashSet<WorkSpec>) constrained) {
                    WorkGenerationalId id = WorkSpecKt.generationalId(constrainedSpec);
                    if (!this.jobs.containsKey(id)) {
                        // this is passed as the sink, so constraint changes for the spec come back
                        // through onStateChanged, run on the task coroutine dispatcher.
                        Job job = WorkConstraintsTrackerKt.listen(
                                this.constraintsTracker,
                                constrainedSpec,
                                ((TaskExecutor) this.taskExecutor).getTaskCoroutineDispatcher(),
                                this);
                        this.jobs.put(id, job);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        if (this.enabled == null) {
            this.enabled = ProcessUtils.isDefaultProcess(this.context, this.configuration);
        }

        if (!this.enabled) {
            Logger.get();
            return;
        }

        if (!this.registered) {
            this.executionRegistrar.addExecutionListener(this);
            this.registered = true;
        }

        Logger.get();
        DelayedWorkTracker tracker = this.delayedWorkTracker;
        if (tracker != null) {
            Runnable runnable = (Runnable) tracker.runnables.remove(workSpecId);
            if (runnable != null) {
                tracker.runnableScheduler.cancel(runnable);
            }
        }

        for (StartStopToken token : (List<StartStopToken>) this.tokenTracker.remove(workSpecId)) {
            this.timeoutScheduler.cancel(token);
            // Each token for the id has its timeout cancelled and its work stopped with stop
            // reason -512.
            this.processingSystem.stopWork(token, -512);
        }
    }

    @Override
    public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        StartStopToken token = this.tokenTracker.remove(id);
        if (token != null) {
            this.timeoutScheduler.cancel(token);
        }

        this.cancelJob(id);
        if (!needsReschedule) {
            synchronized (this.lock) {
                this.delayInfoByWork.remove(id);
            }
        }
    }

    /**
     * Removes the job under the lock but cancels it outside, so cancellation never runs while the
     * lock is held.
     */
    public final void cancelJob(WorkGenerationalId workSpecId) {
        Job job;
        synchronized (this.lock) {
            job = (Job) this.jobs.remove(workSpecId);
        }

        if (job != null) {
            Logger.get();
            job.cancel(null);
        }
    }

    /**
     * The first call for an id records its runAttemptCount and the current time; later calls add
     * 30 s per attempt beyond five. Example: first seen at 1000 with 2 attempts and later called
     * with 9 gives max(9-2-5,0)=2, returning 61000; with 7 or fewer attempts it returns 1000,
     * already past, so the spec's own time decides.
     */
    public final long calculateNextRunTime(WorkSpec spec) {
        synchronized (this.lock) {
            WorkGenerationalId id = WorkSpecKt.generationalId(spec);
            DelayInfo delayInfo = (DelayInfo) this.delayInfoByWork.get(id);
            if (delayInfo == null) {
                int runAttemptCount = spec.runAttemptCount;
                long nowMillis = System.currentTimeMillis();
                delayInfo = new DelayInfo(runAttemptCount, nowMillis);
                this.delayInfoByWork.put(id, delayInfo);
            }
            long firstSeen = delayInfo.timestamp;

            // Adds 30 s for each run attempt beyond five since the work was first seen.
            int extraAttempts = Math.max(spec.runAttemptCount - delayInfo.runAttemptCount - 5, 0);
            return 30000L * (long) extraAttempts + firstSeen;
        }
    }

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    @Override
    public final boolean hasLimitedSchedulingSlots() {
        // Reports no limit on scheduling slots.
        return false;
    }

    @Override
    public final void onStateChanged(WorkSpec workSpec, ConstraintState state) {
        WorkGenerationalId workInfo = WorkSpecKt.generationalId(workSpec);
        WorkLauncherImpl launcher = this.processingSystem;
        if (state == BillingActivationHelper.SATISFIED) {
            if (!this.tokenTracker.contains(workInfo)) {
                Logger.get();
                StartStopToken token = this.tokenTracker.tokenFor(workInfo);
                this.timeoutScheduler.schedule(token);
                StartWorkRunnable startWork = new StartWorkRunnable(launcher.getProcessor(), token, null);
                ((TaskExecutor) launcher.getWorkTaskExecutor()).executeOnTaskThread(startWork);
            }
        } else {
            Logger.get();
            StartStopToken token = this.tokenTracker.remove(workInfo);
            if (token != null) {
                this.timeoutScheduler.cancel(token);
                int stateReason = ((ConstraintsNotMet) state).reason;
                launcher.stopWork(token, stateReason);
            }
        }
    }
}
