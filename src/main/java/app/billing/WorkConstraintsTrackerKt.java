/*
 * Provides a marker field whose read runs the static initializer, and launches a ProductSpecFilter
 * for a constraint list, WorkSpec and listener on a dispatcher.
 */
package app.billing;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class WorkConstraintsTrackerKt {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final Job listen(ConstraintsList constraintsList, WorkSpec workSpec, CoroutineDispatcher dispatcher, ProductSink listener) {
        // The new Job joins the dispatcher in the scope's context and is returned, so the caller
        // holds that scope's Job.
        Job taskJob = JobKt.Job(null);
        CoroutineLauncher.launch(CoroutineLauncher.createScope(dispatcher.plus(taskJob)), null, null, new ProductSpecFilter(constraintsList, workSpec, listener), 3);
        return taskJob;
    }
}
