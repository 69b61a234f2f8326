/*
 * Keeps four untyped fields whose meaning depends on which constructor built the instance, and
 * each method casts them back to the types that one constructor stored. So a method only works on
 * an instance from its matching constructor. The uses are: a one-at-a-time task queue, a bitmap
 * store capped at 120 entries with a side list capped at 8, Room insert and delete calls wrapped
 * in transactions, image loading and styling for an image view, a PDF password prompt, a channel
 * sender that starts follow-up work once, and a code point table built from metadata.
 */
package app.work;

import ac.a1_2;
import ac.o0_2;
import ac.z0_2;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.animation.Interpolator;
import android.widget.EditText;

import androidx.room.RoomDatabase;

import com.wxiwei.office.fc.pdf.PDFLib;
import com.wxiwei.office.res.ResKit;
import com.wxiwei.office.system.IControl;

import app.dispatch.b0_2;
import app.dispatch.e0_2;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import l2.h0_2;

import expression.v_2;

import qc.d0_2;

import app.work.b_2;
import app.work.f_2;
import app.work.i_2;
import app.work.m_2;
import app.work.n_2;

import xb.w_2;

import app.selector.g8_2;
import app.selector.m6_2;
import app.selector.t2_2;
import app.selector.x3_2;

import app.utils.b1_2;
import app.utils.y_2;

public final class ComponentHolder {
    public Object queue;
    public Object executor;
    public Object pending;
    public Object current;

    /**
     * typeid 2 fills three t.e_2 objects and a 32-slot t.i_2 array. typeid 6 builds the bitmap
     * store: a lock object and two priority queues sharing one comparator, sized to the 120 limit
     * that evictBitmaps enforces. typeid 7 builds the task queue. Any other typeid leaves all four
     * fields null.
     */
    public ComponentHolder(int typeid) {
        switch (typeid) {
            case 2:
                this.queue = new t.e_2(256, 0);
                this.executor = new t.e_2(256, 0);
                this.pending = new t.e_2(256, 0);
                this.current = new t.i_2[32];
                return;
            case 6:
                this.current = new Object();
                t.f_2 comparator = new t.f_2(this, 3);
                this.executor = new PriorityQueue(120, comparator);
                this.queue = new PriorityQueue(120, comparator);
                this.pending = new ArrayList();
                return;
            case 7:
                this.pending = new ArrayDeque();
                this.current = null;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                this.queue = linkedBlockingQueue;
                // The core and maximum pool sizes are both 1, so tasks run strictly one after
                // another. The pool's work queue is the same LinkedBlockingQueue stored in queue.
                this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
                return;
            default:
                return;
        }
    }

    /**
     * An offset of 0 from a(6) means the field is absent, so the count falls back to 0 and the
     * char array is empty. Each entry must report b() > 0 before rootNode.a is called with the
     * range 0 to b()-1.
     */
    public ComponentHolder(Typeface data, e1.b_2 table) {
        this.current = data;
        this.queue = table;
        b0_2 rootNode = new b0_2(1024);
        this.pending = rootNode;
        e1.c_2 listTable = (e1.b_2) this.queue;
        int listOffset = listTable.a(6);
        // two chars are reserved for every metadata entry
        char[] charArray = new char[(listOffset != 0 ? listTable.b.getInt(listTable.b.getInt(listOffset + listTable.a) + listOffset + listTable.a) : 0) * 2];
        this.executor = charArray;
        e1.c_2 countTable = (e1.b_2) this.queue;
        int countOffset = countTable.a(6);
        int count = countOffset != 0 ? countTable.b.getInt(countTable.b.getInt(countOffset + countTable.a) + countOffset + countTable.a) : 0;
        for (int index = 0; index < count; index++) {
            e0_2 item = new e0_2(this, index);
            e1.c_2 itemTable = item.c();
            int codepointOffset = itemTable.a(4);
            // Character.toChars writes one char for a BMP code point and two for a supplementary
            // one, so the second slot of a BMP entry stays unused. For example, entry 3 holding
            // 0x1F600 fills indices 6 and 7. An absent code point field gives 0.
            Character.toChars(codepointOffset != 0 ? itemTable.b.getInt(codepointOffset + itemTable.a) : 0, charArray, index * 2);
            h0_2.k(item.b() > 0, "invalid metadata codepoint length");
            rootNode.a(item, 0, item.b() - 1);
        }
    }

    public static final void applyAlphaAnimation(ComponentHolder componentHolder, ec.r_2 imageView, g8_2 div, od.g_2 resolver, int mode) {
        // getClass() on the holder throws NullPointerException when it is null, acting as a null
        // check.
        componentHolder.getClass();
        // Cancelling first stops an earlier animation from overwriting the alpha set below.
        imageView.animate().cancel();
        m6_2 transition = div.h;
        float alpha = (float) ((Number) div.g.a(resolver)).doubleValue();
        // With no transition, or when mode is 3, the target alpha is set at once. Otherwise the
        // view jumps to transition.a and animates to div.g with the resolved duration,
        // interpolator and start delay.
        if (transition == null || mode == 3) {
            imageView.setAlpha(alpha);
            return;
        }
        long duration = ((Number) transition.b.a(resolver)).longValue();
        Interpolator interpolator = f_2.Q((t2_2) transition.c.a(resolver));
        imageView.setAlpha((float) ((Number) transition.a.a(resolver)).doubleValue());
        imageView.animate().alpha(alpha).setDuration(duration).setInterpolator(interpolator).setStartDelay(((Number) transition.d.a(resolver)).longValue());
    }

    public static void applyBitmapWithFilters(ec.r_2 imageView, xb.i_2 context, List filters) {
        Bitmap bitmap = imageView.getCurrentBitmapWithoutFilters$div_release();
        // With no unfiltered bitmap the image is cleared instead of running the filters.
        if (bitmap == null) {
            imageView.setImageBitmap(null);
        } else {
            ug.a_2.d(imageView, context, bitmap, filters, new z0_2(imageView, 0));
        }
    }

    public static void applyColorFilter(mc.q_2 imageView, Integer color, x3_2 blendMode) {
        // The filter is applied only when color is non-null and either imageView.i() holds or the
        // d0_2.g check of the image_loaded_flag tag against Boolean.FALSE passes. In every other
        // case any filter is removed.
        if ((imageView.i() || d0_2.g(imageView.getTag(R.id_2.image_loaded_flag), Boolean.FALSE)) && color != null) {
            imageView.setColorFilter(color.intValue(), ug.a_2.F0(blendMode));
        } else {
            imageView.setColorFilter(null);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass unchanged. Because the declared return
        // type is RuntimeException, callers can write throw rethrow(e), although the method never
        // returns.
        throw (T) thrown;
    }

    /**
     * Needs the typeid 7 instance. current is set even when the poll yields null, which marks the
     * queue idle so that enqueueTask starts the next task.
     */
    public final void startNextTask() {
        t7.b_2 task = (t7.b_2) ((ArrayDeque) this.pending).poll();
        this.current = task;
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) this.executor);
        }
    }

    /**
     * div.D is resolved only when present, otherwise null goes through. div.B is passed as an int.
     */
    public final void applyImageStyle(ec.r_2 imageView, xb.i_2 context, g8_2 div, boolean animated, gc.b_2 prevDiv) {
        od.g_2 resolver = context.b;
        ((w_2) this.pending).a(imageView, prevDiv, div.D != null ? (String) div.D.a(resolver) : null, ((Number) div.B.a(resolver)).intValue(), animated, new z0_2(imageView, 1), new jb.i_2(6, imageView, this, context, div, resolver));
    }

    /**
     * The task gets a back-reference to this holder. A new task starts right away only when
     * nothing is current; otherwise it waits in the deque.
     */
    public final void enqueueTask(t7.b_2 task) {
        task.a = this;
        ((ArrayDeque) this.pending).add(task);
        if (((t7.b_2) this.current) == null) {
            startNextTask();
        }
    }

    /**
     * Needs the RoomDatabase instance. setTransactionSuccessful runs only if t returns, so an
     * exception leaves the transaction unmarked when endTransaction runs in finally.
     */
    public final void insertItem(m_2 item) {
        ((RoomDatabase) this.queue).assertNotSuspendingTransaction();
        ((RoomDatabase) this.queue).beginTransaction();
        try {
            ((androidx.room.i_2) this.executor).t(item);
            ((RoomDatabase) this.queue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.queue).endTransaction();
        }
    }

    /**
     * Shares the current lock with copyAll. While the two queues together hold 120 or more, it
     * drains queue first and then executor, recycling each removed bitmap. For example, with
     * executor at 70 and queue at 55 (125 in all), 6 are polled from queue, leaving 119.
     */
    public final void evictBitmaps() {
        synchronized (this.current) {
            while (((PriorityQueue) this.executor).size() + ((PriorityQueue) this.queue).size() >= 120 && !((PriorityQueue) this.queue).isEmpty()) {
                o4.a_2 part = (o4.a_2) ((PriorityQueue) this.queue).poll();
                // poll cannot return null here, because the loop condition checked isEmpty.
                Objects.requireNonNull(part);
                part.b.recycle();
            }
            while (((PriorityQueue) this.executor).size() + ((PriorityQueue) this.queue).size() >= 120 && !((PriorityQueue) this.executor).isEmpty()) {
                o4.a_2 part = (o4.a_2) ((PriorityQueue) this.executor).poll();
                Objects.requireNonNull(part);
                part.b.recycle();
            }
        }
    }

    /**
     * A j_2 result carries an optional cause: a null cause becomes af.p_2, otherwise the cause
     * itself is thrown. A k_2 result fails with IllegalStateException.
     */
    public final void sendToChannel(w0.p_2 message) {
        try {
            Object result = ((af.i_2) this.pending).k(message);
            if (result instanceof af.j_2) {
                af.j_2 closed = (af.j_2) result;
                Throwable cause = closed.a;
                throw cause == null ? new af.p_2("Channel was closed normally") : cause;
            }
            if (result instanceof af.k_2) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Only the caller that finds the counter at 0 calls mc.s_2.v1 with the stored scope
            // and a w0.m_2. Later callers only raise the counter.
            if (((AtomicInteger) this.current).getAndIncrement() == 0) {
                mc.s_2.v1((y_2) this.queue, null, null, new w0.m_2(this, null), 3);
            }
        } catch (Throwable error) {
            // Every throwable, including the ones thrown above, leaves unchanged and unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * Returns early when there is no activity, because the EditText needs one. pending must hold
     * an AlertDialog.Builder. 128 is InputType.TYPE_TEXT_VARIATION_PASSWORD, and the field is kept
     * in current while the dialog is open.
     */
    public final void showPasswordDialog(PDFLib lib) {
        if (((IControl) this.queue).getActivity() == null) {
            return;
        }
        this.current = new EditText(((IControl) this.queue).getActivity());
        ((EditText) this.current).setInputType(128);
        ((EditText) this.current).setTransformationMethod(new PasswordTransformationMethod());
        AlertDialog dialog = ((AlertDialog.Builder) this.pending).create();
        dialog.setTitle(ResKit.instance().getLocalString("DIALOG_ENTER_PASSWORD"));
        dialog.setView((EditText) this.current);
        // -1 and -2 are AlertDialog.BUTTON_POSITIVE and BUTTON_NEGATIVE. Both listeners receive
        // this holder.
        dialog.setButton(-1, ResKit.instance().getLocalString("BUTTON_OK"), new ha.l_2(this, lib));
        dialog.setButton(-2, ResKit.instance().getLocalString("BUTTON_CANCEL"), new ha.m_2(this));
        dialog.setOnKeyListener(new ha.c_2(this, 1));
        dialog.show();
    }

    public ComponentHolder(d3.a_2 first, d3.a_2 second, d3.b_2 third, d3.b_2 fourth) {
        this.queue = first;
        this.executor = second;
        this.pending = third;
        this.current = fourth;
    }

    public ComponentHolder(o0_2 binder, nb.c_2 imageLoader, w_2 styleLoader, gc.c_2 collectors) {
        this.queue = binder;
        this.executor = imageLoader;
        this.pending = styleLoader;
        this.current = collectors;
    }

    public ComponentHolder(IControl control, PDFLib lib) {
        this.queue = control;
        this.executor = lib;
    }

    /**
     * executor is used by insertItem, pending by deleteByKey and current by deleteAll.
     */
    public ComponentHolder(RoomDatabase database) {
        this.queue = database;
        this.executor = new b_2(this, database, 4);
        this.pending = new n_2(database, 0);
        this.current = new n_2(database, 1);
    }

    public ComponentHolder(jb.j_2 variables, q1.a_2 storedValueProvider, v_2 functionProvider, fb.f_2 warningSender) {
        d0_2.t(storedValueProvider, "storedValueProvider");
        d0_2.t(functionProvider, "functionProvider");
        d0_2.t(warningSender, "warningSender");
        this.queue = variables;
        this.executor = storedValueProvider;
        this.pending = functionProvider;
        this.current = warningSender;
    }

    /**
     * The statement is acquired before the transaction and handed back through p in finally, after
     * endTransaction, so it is returned even when C() throws.
     */
    public final void deleteAll() {
        ((RoomDatabase) this.queue).assertNotSuspendingTransaction();
        z1.h_2 statement = ((l.d_2) this.current).c();
        ((RoomDatabase) this.queue).beginTransaction();
        try {
            statement.C();
            ((RoomDatabase) this.queue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.queue).endTransaction();
            ((l.d_2) this.current).p(statement);
        }
    }

    /**
     * Parameter 1 is the first one, since SQLite indices start at 1. A null key takes the s(1)
     * branch instead of binding a string.
     */
    public final void deleteByKey(String key) {
        ((RoomDatabase) this.queue).assertNotSuspendingTransaction();
        z1.h_2 statement = ((l.d_2) this.pending).c();
        if (key == null) {
            statement.s(1);
        } else {
            statement.g(1, key);
        }
        ((RoomDatabase) this.queue).beginTransaction();
        try {
            statement.C();
            ((RoomDatabase) this.queue).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.queue).endTransaction();
            ((l.d_2) this.pending).p(statement);
        }
    }

    /**
     * Returns early when the resolved Uri matches the current one, so rebinding the same URL does
     * not reload it. Animation is requested only when i() is false and div.u resolves true.
     */
    public final void loadImageUrl(ec.r_2 imageView, xb.i_2 context, g8_2 div, gc.b_2 prevDiv) {
        od.g_2 resolver = context.b;
        Uri evaluatedUri = (Uri) div.w.a(resolver);
        if (d0_2.g(evaluatedUri, imageView.getImageUrl$div_release())) {
            return;
        }
        boolean animated = !imageView.i() && (Boolean) div.u.a(resolver);
        // The loaded flag and color filter are reset so that applyColorFilter sees a fresh load.
        imageView.setTag(R.id_2.image_loaded_flag, null);
        imageView.setColorFilter(null);
        nb.d_2 previousReference = imageView.getLoadReference$div_release();
        // Cancelling the previous load stops its callback from landing after this newer request.
        if (previousReference != null) {
            previousReference.cancel();
        }
        applyImageStyle(imageView, context, div, animated, prevDiv);
        imageView.setImageUrl$div_release(evaluatedUri);
        nb.c_2 imageLoader = (nb.c_2) this.executor;
        String url = evaluatedUri.toString();
        xb.p_2 divView = context.a;
        nb.d_2 reference = imageLoader.loadImage(url, new a1_2(imageView, this, context, div, resolver, evaluatedUri, divView));
        d0_2.s(reference, "private fun DivImageView\u2026ference = reference\n    }");
        // The reference is registered with the view and stored on the image view, so the next call
        // to this method can cancel it.
        context.a.e(reference, imageView);
        imageView.setLoadReference$div_release(reference);
    }

    /**
     * Returns a new list under the shared lock, with queue entries first and then executor
     * entries, so later changes to the queues do not alter it.
     */
    public final ArrayList copyAll() {
        synchronized (this.current) {
            ArrayList arrayList = new ArrayList((PriorityQueue) this.queue);
            arrayList.addAll((PriorityQueue) this.executor);
            return arrayList;
        }
    }

    /**
     * Locks on the list itself, not on current. The oldest entries are trimmed from the front
     * before the duplicate check, so 8 stored entries drop to 7 even if the new part is then
     * rejected. A part equal to a stored one has its own bitmap recycled and is not added.
     */
    public final void addBitmapToCache(o4.a_2 part) {
        synchronized ((List) this.pending) {
            while (((List) this.pending).size() >= 8) {
                ((o4.a_2) ((List) this.pending).remove(0)).b.recycle();
            }
            Collection list = (List) this.pending;
            for (o4.a_2 cached : (Collection<o4.a_2>) list) {
                if (cached.equals(part)) {
                    part.b.recycle();
                    return;
                }
            }
            list.add(part);
        }
    }

    public final i_2 toSnapshot() {
        // All four fields must hold Integer or null, or the casts throw ClassCastException.
        return new i_2((Integer) this.queue, (Integer) this.executor, (Integer) this.pending, (Integer) this.current);
    }

    public ComponentHolder(y_2 coroutineScope, w0.r_2 onComplete, w0.t_2 actionAdapter) {
        w0.s_2 handler = w0.s_2.h;
        d0_2.t(coroutineScope, "scope");
        this.queue = coroutineScope;
        this.executor = actionAdapter;
        this.pending = d0_2.a(Integer.MAX_VALUE, null, 6);
        // The counter starts at 0, so the first sendToChannel call triggers the follow-up work.
        this.current = new AtomicInteger(0);
        b1_2 job = (b1_2) ((y_2) this.queue).getCoroutineContext().get(ab.i_2.m);
        // A listener is attached only when the scope's context holds an entry under ab.i_2.m.
        if (job != null) {
            job.l(new w0.l_2(0, onComplete, this, handler));
        }
    }
}
