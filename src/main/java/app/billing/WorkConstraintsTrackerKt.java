package app.billing;

import androidx.work.Logger;

import coroutines.TaskDispatcher;
import coroutines.TaskJob;

import helpers.CoroutineLauncher;

import work.WorkSpec;

public abstract class WorkConstraintsTrackerKt {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    /**
     * The returned job is added to the launch scope's context, so it is the handle for this
     * observation of the work spec's constraints.
     */
    public static final TaskJob listen(ConstraintsList constraintsList, WorkSpec workSpec, TaskDispatcher dispatcher, ConstraintListener listener) {
        TaskJob taskJob = new TaskJob(null);
        CoroutineLauncher.launch(CoroutineLauncher.createScope(dispatcher.plus(taskJob)), null, null, new ObserveConstraints(constraintsList, workSpec, listener, null), 3);
        return taskJob;
    }
}
