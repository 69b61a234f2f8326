/*
 * Picks one of many small, unrelated actions by the integer kind fixed at construction, and
 * applies it to the captured target and the single argument it is called with. The generic invoke
 * casts the argument to whatever the chosen branch expects. It then either returns a value (a
 * Boolean, String, Cursor, Throwable or null) or returns Unit after a side effect. Kinds that
 * share a shape are routed through typed overloads: invoke(Throwable?), invoke(Boolean), applyText
 * and dispatchVariable. Each of those switches on kind again. If the target or argument is not the
 * type a kind expects, the first cast throws ClassCastException.
 */
package app.parse

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.CancellationTokenSource

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.jvm.internal.Lambda

import xb.r0_2

import app.selector.ek

/**
 * The target and kind never change after construction. The typed overloads are public, and any
 * kind they do not list falls into their else branch.
 */
class ActionAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * Kinds 1, 7, 9, 21, 22, 23, 24, 25 and 27 return a value; the rest return Unit. A kind
     * outside 0..28 reaches the final else branch here and ends by cancelling a
     * CancellationTokenSource target.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            1 -> {
                val element = p1 as Map.Entry<*, *>
                val receiver = target as Collection<Any?>
                // Keeps an entry only when its view's transition name is in the target collection.
                // A view with no transition name gives null, which matches only if the collection
                // holds null.
                val sub = ViewCompat.getTransitionName(element.value as View)
                receiver.contains(sub)
            }

            2 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            3 -> {
                val list = p1 as MutableList<Any?>
                val item = target
                // Adds the same captured target on every call, with no duplicate check.
                list.add(item)
                Unit
            }

            4 -> {
                val p = p1 as oc.r_2
                val owner = target as fb.c_2
                // The id set is copied to a list before looping. If the key is missing, the lookup
                // gives null and the branch does nothing.
                val specIds = (owner.h[p.b()] as Set<String>?)?.toList()
                if (specIds != null) {
                    for (id in specIds) {
                        // Each id leaves g before its callbacks run, so a callback that reads g no
                        // longer finds that id.
                        owner.g.remove(id)
                        val observers = owner.i[id] as ab.l0_2?
                        if (observers != null) {
                            // Every registered no-argument callback for the id is invoked in
                            // iteration order. Ids with no entry in i are skipped.
                            val iterator = ab.k0_2(observers)
                            while (iterator.hasNext()) {
                                (iterator.next() as () -> Any?).invoke()
                            }
                        }
                    }
                }
                Unit
            }

            5 -> {
                // Kinds 5 and 6 both go to dispatchVariable, which chooses the listener queue by
                // kind.
                dispatchVariable(p1 as String)
                Unit
            }

            6 -> {
                dispatchVariable(p1 as String)
                Unit
            }

            // True when the argument's a equals the target's a under ==.
            7 -> {
                (p1 as xb.j_2).a == (target as za.a_2).a
            }

            // Removes the pending callbacks and messages on handler c whose token is this map;
            // Handler matches tokens by identity. Because the non-null cast rejects null, this
            // never clears the whole queue.
            8 -> {
                (target as xb.k0_2).c.removeCallbacksAndMessages(p1 as Map<*, *>)
                Unit
            }

            9 -> {
                val currentView = p1 as View
                // Returns true for every other view. An ec.e0_2 view returns false even when its
                // path is null and nothing is recorded. A later view with the same path replaces
                // the earlier one in the map.
                if (currentView !is ec.e0_2) {
                    true
                } else {
                    currentView.path?.let {
                        (target as MutableMap<Any?, Any?>).put(it, currentView)
                    }
                    false
                }
            }

            10 -> {
                val bitmap = p1 as Bitmap
                val drawable = target as yc.m_2
                // Sets the new bitmap, clears e and sets h before invalidateSelf, so the redraw it
                // schedules sees the new state.
                drawable.apply {
                    d = bitmap
                    e = null
                    h = true
                    invalidateSelf()
                }
                Unit
            }

            11 -> {
                val sLong = (p1 as Number).toLong()
                val imline = (target as ec.o_2)
                val min = Integer.MIN_VALUE
                val max = Integer.MAX_VALUE
                // Clamps to Int range before narrowing, so 3_000_000_000 becomes 2_147_483_647
                // rather than wrapping to a negative count. A Double such as 2.9 is first
                // truncated to 2 by toLong.
                val coerceIn = sLong.coerceIn(min.toLong(), max.toLong())
                val sInt = coerceIn.toInt()
                imline.columnCount = sInt
                Unit
            }

            12 -> {
                // Kinds 12, 15 and 17 go to invoke(Boolean).
                invoke(p1 as Boolean)
                Unit
            }

            13 -> {
                // Kinds 13 and 14 go to applyText, which chooses the setter by kind.
                applyText(p1 as CharSequence)
                Unit
            }

            14 -> {
                applyText(p1 as CharSequence)
                Unit
            }

            15 -> {
                invoke(p1 as Boolean)
                Unit
            }

            16 -> {
                val scale = p1 as ek
                (target as ob.e_2).setScale(scale)
                Unit
            }

            17 -> {
                invoke(p1 as Boolean)
                Unit
            }

            18 -> {
                val viewModel = p1 as gc.f_2
                val div2View = target as gc.e_2
                val old = div2View.g
                val new = viewModel.a
                val root = div2View.b
                // With no previous model, or when the a flag has changed, both overlays are
                // detached and forgotten. Only the one that fits the new mode is then rebuilt
                // below.
                if (old == null || old.a != new) {
                    div2View.d?.let { root.removeView(it) }
                    div2View.d = null
                    div2View.f?.let { root.removeView(it) }
                    div2View.f = null
                }
                val errors = viewModel.b
                val warnings = viewModel.c
                // When a is false, a badge is created once while b() is non-empty. It is removed
                // as soon as b() becomes empty.
                if (!new) {
                    if (viewModel.b().length > 0) {
                        if (div2View.d == null) {
                            val context: Context = root.context
                            val counter = AppCompatTextView(context, null)
                            counter.setBackgroundResource(R.drawable.error_counter_background)
                            counter.setTextSize(12.0f)
                            counter.setTextColor(Color.BLACK)
                            counter.gravity = Gravity.CENTER
                            counter.elevation = counter.resources.getDimension(R.dimen.div_shadow_elevation)
                            counter.setOnClickListener(q3.e_2(div2View, 14))
                            val metrics: DisplayMetrics = root.context.resources.displayMetrics
                            // The badge is a 24 by 24 square with 8 on every side, each converted
                            // by ug.a_2.I with the screen's display metrics.
                            val size = ug.a_2.I(24, metrics)
                            val params = ViewGroup.MarginLayoutParams(size, size)
                            val margin = ug.a_2.I(8, metrics)
                            params.topMargin = margin
                            params.leftMargin = margin
                            params.rightMargin = margin
                            params.bottomMargin = margin
                            val container = fd.h_2(root.context, null, 0)
                            container.addView(counter, params)
                            // -1, -1 is MATCH_PARENT for width and height, so the container covers
                            // the root.
                            root.addView(container, -1, -1)
                            div2View.d = container
                        }
                    } else {
                        div2View.d?.let { root.removeView(it) }
                        div2View.d = null
                    }
                    // Text and background are refreshed on every call, including for a badge that
                    // already existed. Both counts positive picks the combined background,
                    // warnings alone the warning one, and otherwise the error one.
                    val child = div2View.d?.getChildAt(0)
                    val tv = child as? AppCompatTextView
                    if (tv != null) {
                        tv.setText(viewModel.b())
                        if (warnings > 0 && errors > 0) {
                            tv.setBackgroundResource(R.drawable.warning_error_counter_background)
                        } else if (warnings > 0) {
                            tv.setBackgroundResource(R.drawable.warning_counter_background)
                        } else {
                            tv.setBackgroundResource(R.drawable.error_counter_background)
                        }
                    }
                } else {
                    // When a is true, a details panel filling the root is built once and reused on
                    // later calls.
                    if (div2View.f == null) {
                        val context: Context = root.context
                        val onClick = gc.d_2(div2View, 0)
                        val onClose = gc.d_2(div2View, 1)
                        val detailsView = ba.i_2(context, onClick, onClose)
                        root.addView(detailsView, ViewGroup.LayoutParams(-1, -1))
                        div2View.f = detailsView
                    }
                    div2View.f?.let { detailsView ->
                        val errorsText = viewModel.d
                        var text = viewModel.e
                        // Both counts positive gives d, a blank line, then e. No warnings gives d
                        // alone. Warnings with no errors keeps e. For example, 2 errors and 1
                        // warning shows d + "\n\n" + e.
                        if (errors > 0 && warnings > 0) {
                            text = errorsText + "\n\n" + text
                        } else if (warnings <= 0) {
                            text = errorsText
                        }
                        (detailsView.d as AppCompatTextView).setText(text)
                    }
                }
                // Stored last so that the next call compares its a flag against this model.
                div2View.g = viewModel
                Unit
            }

            19 -> {
                val errors = p1 as xb.h_2
                val binder = (target as gc.g_2).c
                // The handle saved by the previous call is closed before the new subscription for
                // the argument's a and b is made.
                val previous: Closeable? = binder.g as ab.c_2?
                previous?.close()
                val subscription = (binder.b as gc.c_2).a(errors.a, errors.b)
                val observer = binder.h as (Any?, Any?) -> Any?
                subscription.a.add(observer)
                subscription.c()
                // After registering and running c(), the observer is called once right away with e
                // and d. The handle pairing subscription and observer is stored in g so the next
                // call can close it.
                observer.invoke(subscription.e, subscription.d)
                binder.g = r0_2(1, subscription, observer)
                Unit
            }

            20 -> {
                val recyclerView = p1 as RecyclerView
                // The given RecyclerView draws its recycled views from the shared target pool.
                recyclerView.setRecycledViewPool(target as RecyclerView.RecycledViewPool)
                Unit
            }

            21 -> {
                val item = p1 as gd.i_2
                val filter = target as te.d_2
                // Negates the filter: true when a rejects item.c.
                filter.a(item.c).not()
            }

            22 -> {
                val db = p1 as td.b_2
                // ids are written as SQL literals, so quotes inside them are doubled
                val query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n ${(target as Set<String>).joinToString(
                    separator = "', '",
                    prefix = "('",
                    postfix = "')",
                ) { it.replace("'", "''") }}"
                // No bind arguments are used; the ids are inlined into the IN list, for example
                // {a, b'c} becomes ('a', 'b''c').
                val selectionArgs = arrayOf<String>()
                val cursor: Cursor = db.b.rawQuery(query, selectionArgs)
                // The cursor is returned still open; this branch never closes it.
                cursor
            }

            23 -> {
                val collection = target as ce.a_2
                // The collection itself prints as "(this Collection)" instead of calling its own
                // toString. A null element prints as "null".
                if (p1 === collection) "(this Collection)" else p1.toString()
            }

            24 -> {
                val p = p1 as ue.o_2
                target as kotlin.jvm.internal.z_2
                val variance = p.a
                // A null variance is the star projection "*". Otherwise ordinal 0 gives the bare
                // type, 1 adds "in " and 2 adds "out ".
                if (variance == null) {
                    "*"
                } else {
                    val type = p.b
                    // A z_2 type is rendered through c(true); any other type uses toString.
                    val k = (type as? kotlin.jvm.internal.z_2)?.c(true) ?: type.toString()
                    when (variance.ordinal) {
                        0 -> k
                        1 -> "in $k"
                        2 -> "out $k"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            25 -> {
                val range = p1 as te.g_2
                we.j_2.b3(target as CharSequence, range)
            }

            26 -> {
                // Kinds 26 and 28 go to invoke(Throwable?).
                invoke(p1 as Throwable?)
                Unit
            }

            27 -> {
                val it = p1 as Throwable
                val create = target as (Throwable) -> Any?
                val invoked =
                    try {
                        // The copy is accepted only if its message equals the original's message
                        // or the original's toString(). For IOException("x"), whose toString is
                        // "java.io.IOException: x", a copy whose message is "x" or that full
                        // string passes.
                        val created = create.invoke(it) as Throwable
                        if (it.message != created.message && created.message != it.toString()) {
                            null
                        } else {
                            created
                        }
                    } catch (
                        e: Throwable,
                    ) {
                        // Any failure yields null. This covers the factory throwing, returning
                        // null, or returning a non-Throwable.
                        null
                    }
                invoked
            }

            28 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            else -> {
                // This reaches the else branch of invoke(Throwable?), which cancels the target
                // token source.
                invoke(p1 as Throwable?)
                Unit
            }
        }

    fun invoke(p1: Throwable?) {
        when (kind) {
            0 -> {
                // A non-null throwable is wrapped in w0.i_2 and passed to g.j. The cleanup below
                // runs on both paths.
                if (p1 != null) {
                    (target as w0.l0_2).g.j(w0.i_2(p1))
                }
                val lock = w0.l0_2.k
                val store = target as w0.l0_2
                // The entry for c()'s absolute path is removed from the shared map j while holding
                // the lock k.
                synchronized(lock) {
                    w0.l0_2.j.remove(store.c().absolutePath)
                }
            }

            // A cancellation is passed on as cancel(true). Any other failure is unwrapped one
            // level to its cause, or the throwable itself if it has none, before going to b.i.
            2 ->

                if (p1 == null) {
                    // Null means normal completion, so b must already be done; otherwise require
                    // throws IllegalArgumentException.
                    require((target as androidx.work.m_2).b.isDone)
                } else if (p1 is CancellationException) {
                    (target as androidx.work.m_2).b.cancel(true)
                } else {
                    (target as androidx.work.m_2).b.i(p1.cause ?: p1)
                }

            // Resumes with Unit whatever the argument is, null or not.
            26 -> {
                (target as ye.j_2).resumeWith(Unit)
            }

            28 -> {
                val gen = (target as hf.g_2)
                // Calls b() and ignores the argument.
                gen.b()
            }

            else -> (target as CancellationTokenSource).cancel()
        }
    }

    fun invoke(p1: Boolean) {
        when (kind) {
            // Disabling a focused view first runs t2.f_2.z on it, then setEnabled(false). Enabling
            // skips that step.
            12 ->
                if (!p1) {
                    with(target as ec.s_2) {
                        if (isFocused) {
                            t2.f_2.z(this)
                        }
                    }
                    (target as ec.s_2).`setEnabled$div_release`(p1)
                } else {
                    (target as ec.s_2).`setEnabled$div_release`(p1)
                }

            // only checks that the target is set
            15 -> target as ob.a_2

            else ->
                (target as ec.y_2).setOnInterceptTouchEventListener(
                    if (p1) {
                        // True installs the shared listener j6.e_2.g, and false clears it with
                        // null.
                        j6.e_2.g
                    } else {
                        null
                    },
                )
        }
    }

    fun applyText(text: CharSequence) {
        when (kind) {
            // Kind 13 sets the ellipsis text. Every other kind, 14 from the generic invoke, sets
            // the TextView's text with a NORMAL buffer.
            13 -> (target as fd.g_2).setEllipsis(text)

            else ->
                with(target as TextView) {
                    setText(text, TextView.BufferType.NORMAL)
                }
        }
    }

    fun dispatchVariable(p1: String) {
        when (kind) {
            5 ->

                for (listener in ((target as jb.a_2).d as ConcurrentLinkedQueue<(String) -> Any?>)) {
                    // Each listener gets the string in queue order. ConcurrentLinkedQueue
                    // iteration is weakly consistent, so listeners added or removed mid-loop may
                    // or may not be visited, and no ConcurrentModificationException is thrown.
                    listener.invoke(p1)
                }

            else ->

                for (listener in ((target as jb.b_2).b as ConcurrentLinkedQueue<(String) -> Any?>)) {
                    // Every kind other than 5 uses the b queue of a jb.b_2 target instead of the d
                    // queue.
                    listener.invoke(p1)
                }
        }
    }
}
