/*
 * Runs one of several kinds of deferred work chosen by type, casting owner and payload to the
 * matching classes. Type 0 empties a ViewActionQueue, 1 drains a DivViewBinder's runnables under a
 * renamed thread, and 2 and 3 resume a MenuBinding. Any other type runs runnables from a
 * LimitedTaskQueue in batches and hands itself back to the queue's dispatcher when it asks for
 * that.
 */
package app.evsanix.view;

import app.lang.UnitValue;

import app.concurrent.LimitedTaskQueue;

import app.context.EmptyContext;

import animation.parser.DivViewBinder;

import app.utils.MenuBinding;
import app.base.BaseActivity;

import app.thread.LooperDispatcher;

import app.coroutines.CoroutineLauncher;

import app.checks.ParamChecks;

import app.text.StringUtilsKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchTask implements Runnable {

    public final int type; // selects what run() does, see owner
    public Object payload; // 1: thread name suffix, 2: BaseActivity, 3: MenuBinding, 4: Runnable
    public final Object owner; // 0: ViewActionQueue, 1: DivViewBinder, 2: MenuBinding, 3: LooperDispatcher, 4: LimitedTaskQueue

    public DispatchTask(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    public DispatchTask(LimitedTaskQueue queue, Runnable task) {
        type = 4;
        owner = queue;
        payload = task;
    }

    @Override
    public final void run() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (type) {
            case 0:
                ViewActionQueue viewActionQueue = (ViewActionQueue) owner;

                viewActionQueue.pending.clear();
                break;
            case 1:
                runWithThreadName();
                break;
            case 2:
                ((MenuBinding) owner).resume((BaseActivity) payload, unit);
                break;
            case 3:
                ((MenuBinding) payload).resume((LooperDispatcher) owner, unit);
                break;
            default:
                LimitedTaskQueue queue = (LimitedTaskQueue) owner;
                // Counts the tasks fetched after the first and is never reset, so once it reaches
                // 16 the dispatcher is asked after every further task.
                int count = 0;
                BaseActivity baseActivity;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable error) {
                        // A failing task goes to the coroutine exception handler, so the loop
                        // keeps draining.
                        CoroutineLauncher.handleException(EmptyContext.INSTANCE, error);
                    }
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = LimitedTaskQueue.ACTIVE_WORKERS;
                    Runnable next = queue.nextTask();
                    if (next == null) {
                        return;
                    }
                    // The fetched task becomes the payload, so a re-dispatched run starts with it.
                    // Example: after the 16th task runs and a 17th is fetched, count is 16 and the
                    // dispatcher is asked before the 17th runs.
                    payload = next;
                    count++;
                    if (count < 16) {
                        continue;
                    }
                    // After a batch of tasks, hand the rest back to the dispatcher if it wants to
                    baseActivity = queue.dispatcher;
                    if (baseActivity.isDispatchNeeded(queue)) {
                        break;
                    }
                }
                // Re-queues this same object through the dispatcher, and that later run continues
                // with the rest of the queue.
                baseActivity.dispatch(queue, this);
        }
    }

    public final void runWithThreadName() {

        // The original name is kept so the finally block restores it, even when drain throws.
        String currentName = Thread.currentThread().getName();
        StringBuilder newName = StringUtilsKt.builderOf(currentName, "-");
        newName.append((String) payload);
        Thread.currentThread().setName(newName.toString());
        try {
            drain();
        } finally {
            Thread.currentThread().setName(currentName);
        }
    }

    public final void drain() {
        List<Runnable> executor = null;
        boolean update = true;

        // Only the task stored in the binder's dependencies may drain.
        synchronized (((DivViewBinder) owner).bindingCache) { // Synchronize on a lock object
            if (!ParamChecks.equal((DispatchTask) ((DivViewBinder) owner).dependencies, this)) {
                // Another task owns the binder
                return;
            }
            executor = ((DivViewBinder) owner).executor;
            // The list is detached under the lock, so runnables added later go into a new list
            // that the next round picks up. If none is pending, drain returns without clearing
            // dependencies.
            if (executor != null) {
                ((DivViewBinder) owner).executor = null;
            } else {
                update = false;
            }
        }

        while (update) {
            if (executor != null) {
                try {
                    for (Runnable runnable : executor) {
                        try {
                            // A RuntimeException from one runnable is swallowed, so the rest of
                            // the batch still runs.
                            runnable.run();
                        } catch (RuntimeException e) {
                            ((DivViewBinder) owner).getClass();
                        }
                    }
                } catch (Throwable t) {
                    // Any other throwable clears the ownership before it propagates, so a later
                    // task can take over the binder.
                    synchronized (((DivViewBinder) owner).bindingCache) {
                        ((DivViewBinder) owner).dependencies = null;
                    }
                    throw t;
                }
            }
            // Checks again for runnables queued during the batch; ownership is released and the
            // loop ends only when none remain.
            synchronized (((DivViewBinder) owner).bindingCache) {
                executor = ((DivViewBinder) owner).executor;
                if (executor != null) {
                    ((DivViewBinder) owner).executor = null;
                } else {
                    ((DivViewBinder) owner).dependencies = null;
                    update = false;
                }
            }
        }
    }

}
