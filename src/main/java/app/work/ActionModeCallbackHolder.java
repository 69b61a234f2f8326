/*
 * Bridges support-library action modes to platform ActionMode callbacks, runs queued AcquireTasks
 * one at a time, orders graph nodes after their dependencies, builds custom-tab color extras,
 * applies typefaces, and reads and writes SystemIdInfo rows. Each constructor fills the four
 * untyped slots for one of these roles, and each method casts the slots to the types its role
 * needs. Calling a method on a holder built for another role fails with a ClassCastException or a
 * NullPointerException. In the action-mode role, every callback first turns the support mode and
 * menu into cached wrappers and then delegates to the wrapped callback. In the task role, enqueue
 * and executeNext share the deque in queue and the running task in current.
 */
package app.work;

import app.div.MultiFunction;

import hint.InsertHinter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.room.h0_2;

import widget.StyledTextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import support.MenuItemWrapper;
import support.MenuWrapper;
import support.SupportMenu;

import typeface.TypefaceProvider;

import app.selector.FontWeight;
import app.selector.TextDiv;

import actionmode.ActionModeCallback;
import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;
import batch.Batcher;
import collection.CompactMap;
import collection.IndexedMap;
import collection.LongKeyedArray;
import expressions.Expression;
import expressions.ExpressionResolver;
import menucompat.SupportMenuItem;
import pool.ObjectPool;
import runtime.Intrinsics;
import tasks.AcquireTask;
import timing.Timer;
import workruntime.CursorUtils;

/**
 * Holder whose four slots are used differently depending on the constructor that filled them.
 */
public final class ActionModeCallbackHolder implements ActionModeCallback {

    /**
     * Slot use by role: action-mode bridge (callback, Context, wrapper list, menu-wrapper map);
     * task runner (work queue, executor, pending deque, running task); Room (database, insert
     * adapter, two DaoStatements); default int constructor (pool, adjacency map, list, set).
     */
    public Object target;
    public Object context;
    public Object queue;
    public Object current;

    /**
     * The third argument is stored in queue and the fourth in current, so the parameter names do
     * not match the fields they fill.
     */
    public ActionModeCallbackHolder(Object target, Object context, Object current, Object queue) {
        this.target = target;
        this.context = context;
        this.queue = current;
        this.current = queue;
    }

    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, SupportMenu menu) {
        // Valid only after the (Context, Callback) constructor: the same support mode and menu get
        // back the same wrapper objects from the caches, so the wrapped callback sees stable
        // identities across create, prepare and click.
        return ((ActionMode.Callback) target).onPrepareActionMode(getOrCreateCallbackItem(mode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, SupportMenu menu) {
        return ((ActionMode.Callback) target).onCreateActionMode(getOrCreateCallbackItem(mode), getMenuWrapper(menu));
    }

    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem item) {
        // Unlike modes and menus, a new MenuItemWrapper is built for every click and nothing
        // caches it.
        return ((ActionMode.Callback) target).onActionItemClicked(getOrCreateCallbackItem(mode), new MenuItemWrapper((Context) context, (SupportMenuItem) item));
    }

    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ((ActionMode.Callback) target).onDestroyActionMode(getOrCreateCallbackItem(mode));
    }

    public ActionModeCallbackHolder(InsertHinter insertHinter, TypefaceProvider variantDeriver, Batcher batcher, Timer timer) {
        this.target = insertHinter;
        this.context = variantDeriver;
        this.queue = batcher;
        this.current = timer;
    }

    /**
     * Case 8 builds a single-thread executor (core and max size 1, idle threads kept one second)
     * that drains the same LinkedBlockingQueue stored in target, so tasks submitted through
     * context run strictly one after another. Case 9 sets only queue. The default case prepares
     * the CompactMap that visit reads as an adjacency map.
     */
    public ActionModeCallbackHolder(int mixType) {
        switch (mixType) {
            case 5:
                this.target = new IndexedMap();
                this.context = new SparseArray<>();
                queue = new LongKeyedArray();
                current = new IndexedMap();
                break;
            case 7:
                this.target = null;
                this.context = new ArrayList<>();
                queue = null;
                current = "";
                break;
            case 8:
                queue = new ArrayDeque<AcquireTask>();
                current = null;
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
                target = workQueue;
                context = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);
                break;
            case 9:
                queue = new MultiFunction(0);
                break;
            default:
                target = new ObjectPool(10, 1);
                this.context = new CompactMap();
                queue = new ArrayList<>();
                current = new HashSet<>();
        }
    }

    /**
     * Room role: target is the database used by getSystemIdInfo and insertSystemIdInfo, and
     * context is the insert adapter that insertSystemIdInfo casts and calls.
     */
    public ActionModeCallbackHolder(androidx.room.d0_2 delegate) {
        this.target = delegate;
        this.context = new InsertAdapter(this, delegate, 2);
        queue = new DaoStatement(this, delegate, 0);
        current = new DaoStatement(this, delegate, 1);
    }

    /**
     * Action-mode role: queue collects the mode wrappers and current maps each support menu to its
     * wrapper, both starting empty.
     */
    public ActionModeCallbackHolder(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.target = callback;
        queue = new ArrayList<>();
        current = new CompactMap();
    }

    public final Menu getMenuWrapper(SupportMenu supportMenu) {
        // A miss builds a MenuWrapper and stores it under the support menu, so the second call for
        // the same menu returns the first call's wrapper.
        Menu wrapper = (Menu) ((CompactMap) current).getOrDefault(supportMenu, null);
        if (wrapper == null) {
            wrapper = new MenuWrapper((Context) context, supportMenu);
            ((CompactMap) current).put(supportMenu, wrapper);
        }
        return wrapper;
    }

    public final ActionModeWrapper getOrCreateCallbackItem(SupportActionMode mode) {
        int count = ((ArrayList) queue).size();

        // The search is linear and matches by reference (==) on the wrapped mode, so a distinct
        // but equal mode object gets its own wrapper; null entries are skipped.
        for (int i = 0; i < count; i++) {
            ActionModeWrapper cb = (ActionModeWrapper) ((ArrayList) queue).get(i);
            if (cb != null && cb.wrapped == mode) {
                return cb;
            }
        }

        // On a miss the new wrapper is appended, so the next call for this mode finds it in the
        // loop above.
        ActionModeWrapper cb = new ActionModeWrapper((Context) context, mode);
        ((ArrayList) queue).add(cb);
        return cb;
    }

    /**
     * Each non-null slot is unboxed as an Integer color under its own extra key, and a null slot
     * leaves its key out. For example, with only target and queue set, the bundle holds the
     * toolbar and navigation bar colors and nothing else. A non-Integer slot throws
     * ClassCastException.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.target != null) {
            bundle.putInt(
                    "android.support.customtabs.extra.TOOLBAR_COLOR", (Integer) this.target);
        }
        if (this.context != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
                    (Integer) this.context);
        }
        if (this.queue != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR",
                    (Integer) this.queue);
        }
        if (this.current != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR",
                    (Integer) this.current);
        }

        return bundle;
    }

    public void applyTypeface(StyledTextView textView, TextDiv div, ExpressionResolver resolver) {
        TypefaceProvider typefaceProvider = ((TypefaceProvider) this.context);
        Expression familyObj = div.fontFamily;
        // Family and style are optional and stay null when the div leaves them unset. The weight
        // expression is evaluated unconditionally, so div.fontWeight must be non-null.
        String family = familyObj != null ? (String) familyObj.evaluate(resolver) : null;
        FontWeight weightObj = (FontWeight) div.fontWeight.evaluate(resolver);
        Expression styleObj = div.fontStyle;
        Long style = styleObj != null ? (Long) styleObj.evaluate(resolver) : null;
        Typeface typeface = typefaceProvider.getTypeface(family, weightObj, style);
        textView.setTypeface(typeface);
    }

    public final void executeNext() {
        // poll returns null on an empty deque, and current is set to that null, which marks the
        // runner idle for the next enqueue.
        AcquireTask head = (AcquireTask) ((ArrayDeque) queue).poll();
        current = head;
        if (head != null) {
            head.executeOnExecutor((ThreadPoolExecutor) context);
        }
    }

    public void enqueue(AcquireTask task) {
        // The task gets a reference to this holder in its owner field before it is queued.
        task.owner = this;
        ((ArrayDeque) queue).add(task);
        // A task starts at once only when nothing is running. For example, enqueueing A on an idle
        // runner starts A and makes it current, while B enqueued next waits in the deque until
        // executeNext is called again.
        if ((AcquireTask) current == null) {
            executeNext();
        }
    }

    // Depth-first walk that appends every node after all of its dependencies.
    public void visit(Object node, ArrayList<Object> result, HashSet<Object> visited) {
        // A node already in the result was fully processed through another parent, so shared
        // dependencies are emitted only once.
        if (result.contains(node)) {
            return;
        }
        // visited holds only the nodes on the current recursion path, so meeting one again means
        // the walk came back to an ancestor.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);

        // A node with no entry in the adjacency map has no dependencies and is appended at once.
        ArrayList<Object> outgoing = (ArrayList<Object>) ((CompactMap) this.context).getOrDefault(node, null);
        if (outgoing != null) {
            for(int i = 0, size = outgoing.size(); i < size; ++i) {
                Object child = outgoing.get(i);
                visit(child, result, visited);
            }
        }

        // The node leaves the path before it is appended, so a node reached later through a
        // separate branch is not mistaken for a cycle. For example, with a→b and b→c, visiting a
        // yields [c, b, a].
        visited.remove(node);
        result.add(node);
    }

    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        Intrinsics.requireParameter(id, "id");
        // The query takes two positional parameters: the spec id in slot 1 and the generation in
        // slot 2, with a separate branch for a null spec id.
        h0_2 query = h0_2.d(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = id.workSpecId;
        if (workSpecId == null) {
            query.s(1);
        } else {
            query.g(1, workSpecId);
        }
        query.j(2, id.generation);
        ((androidx.room.d0_2) this.target).assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query((androidx.room.d0_2) this.target, query);
        SystemIdInfo info;
        try {
            // Columns are found by name and a missing one throws. Only the first row is read, and
            // with no rows the method returns null.
            int workSpecIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "work_spec_id");
            int generationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "generation");
            int systemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "system_id");
            info = null;
            if (cursor.moveToFirst()) {
                String specId = !cursor.isNull(workSpecIdIndex) ? cursor.getString(workSpecIdIndex) : null;
                int generation = cursor.getInt(generationIndex);
                int systemId = cursor.getInt(systemIdIndex);
                info = new SystemIdInfo(specId, generation, systemId);
            }
        } finally {
            // The cursor is closed and the query released in finally, even when reading a column
            // throws.
            cursor.close();
            query.release();
        }
        return info;
    }

    /**
     * endTransaction runs in finally whether or not the insert threw, and setTransactionSuccessful
     * is reached only when the insert returned normally.
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        ((androidx.room.d0_2) this.target).assertNotSuspendingTransaction();
        ((androidx.room.d0_2) this.target).beginTransaction();
        try {
            ((androidx.room.i_2) this.context).t(systemIdInfo);
            ((androidx.room.d0_2) this.target).setTransactionSuccessful();
        } finally {
            ((androidx.room.d0_2) this.target).endTransaction();
        }
    }
}
