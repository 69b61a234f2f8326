/*
 * A zero-argument function whose invoke uses the kind g to pick one of many unrelated producers,
 * each reading the captured value h. Some kinds have side effects: registering a store file path
 * under a global lock, or opening a writable database while updating shared counters. Others build
 * objects such as a compiled SQL statement, a helper with an optional no-backup path, an MD5
 * digest or a Calendar. The helpers a() and b() hold the Int? and String cases that several kinds
 * share. If h has the wrong type for its kind, the call fails with ClassCastException.
 */
package w0

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Calendar
import kotlin.jvm.internal.Lambda

// Each kind in g is a separate no-argument lambda; h holds the value it captured.
class z_2(val h: Any?, val g: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Inside the helper's lock, this opens the writable database, stores it in g, increments
     * counter b and records the current thread in set e. All of these change together before
     * manager.a wraps the database.
     */
    private fun d(): td.b_2 {
        val manager = (h as rd.l_2).a
        val openHelper = manager.a
        val database = synchronized(openHelper) {
            openHelper.g = openHelper.c.writableDatabase
            openHelper.b++
            (openHelper.e as MutableSet<Any?>).add(Thread.currentThread())
            openHelper.g as SQLiteDatabase
        }
        return manager.a(database)
    }

    override fun invoke(): Any? {
        val result: Any?
        when (g) {
            0 -> {
                val file = ((h as l0_2).a.invoke()) as File
                // The registry key is the absolute path string, not a canonical one.
                val canonicalPath = file.absolutePath
                // The contains check and the add run under the same lock l0_2.k, so two concurrent
                // calls for one file cannot both pass. The second call throws.
                synchronized(l0_2.k) {
                    val activeFiles = l0_2.j

                    if (activeFiles.contains(canonicalPath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. " +
                                "You should either maintain your DataStore as a singleton " +
                                "or confirm that there is no two DataStore's active on " +
                                "the same file (by confirming that the scope is cancelled)."
                        )
                    }

                    activeFiles.add(canonicalPath)
                    result = file
                }
            }
            1 -> {
                val statement = h as l.d_2
                result = (statement.a as androidx.room.d0_2).compileStatement(statement.m())
            }
            2 -> {
                h as a2.g_2
                // The name c is used as given when it is null or f is false. Otherwise, with c =
                // "x.db" and f = true, it becomes File(noBackupFilesDir, "x.db").absolutePath.
                result = if (h.c == null || !h.f) {
                    a2.f_2(
                        h.b,
                        h.c,
                        e4.a_2(null as Any?),
                        h.d,
                        h.g
                    )
                } else {
                    a2.f_2(
                        h.b,
                        File(h.b.noBackupFilesDir, h.c).absolutePath,
                        e4.a_2(null as Any?),
                        h.d,
                        h.g
                    )
                }.apply {
                    // The write-ahead logging flag i is applied after construction, in either
                    // branch.
                    setWriteAheadLoggingEnabled(h.i)
                }
            }
            3 -> {
                // The new array is all nulls and has the same length as h.
                result = arrayOfNulls<p2.c_2>((h as Array<bf.h_2>).size)
            }
            4 -> {
                result = ((h as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }
            5 -> {
                ab.q_2.x(h)
                ab.q_2.x(h)
                // Kind 5 never returns: after two calls to x it always throws.
                throw NullPointerException()
            }
            6 -> {
                result = vc.a_2(h as vc.b_2)
            }
            7 -> {
                result = fb.e_2(h as gb.a_2, 1)
            }
            8 -> {
                result = ((h as yd.a_2).get() as rd.c_2 as rd.m_2)
                    .a
            }
            9 -> {
                result = pb.b_2(
                    pb.a_2.c(
                        h as pb.a_2
                    )
                )
            }
            10 -> {
                (h as rb.g_2).c()
                // Kind 10 runs c() only for its effect and returns Unit.
                result = Unit
            }
            11 -> {
                // Kind 11 uses the first branch of b(). Any g not listed in invoke uses b()'s
                // other branch, which expects an hh.a_2.
                result = b()
            }
            12 -> {
                // Kind 12 reads v from cc.a_2 through a(), while kind 21 falls to a()'s else and
                // expects a kf.h_2.
                result = a()
            }
            13 -> {
                val view = h as ec.y_2
                val recyclerView = view.recyclerView
                // The result is null when the view has no recyclerView.
                result = if (recyclerView != null) ec.x_2(recyclerView, view) else null
            }
            14 -> {
                // The Calendar is built with the shared setting sc.b_2.g and then set to the
                // instant b from h.
                val calendar = Calendar.getInstance(sc.b_2.g)
                calendar.timeInMillis = (h as sc.b_2).b
                result = calendar
            }
            15 -> {
                result = d()
            }
            16 -> {
                // If MD5 is unavailable, the error is passed to the handler in d and null is
                // returned instead of throwing.
                result = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    ((h as i5.h_2).d as nd.d_2).b(IllegalStateException("Storage cannot work with templates!", e))
                    null
                }
            }
            17 -> {
                result = mc.s_2.u1(h as Array<*>)
            }
            18 -> {
                result = (h as Iterable<*>).iterator()
            }
            19 -> {
                result = h
            }
            20 -> {
                val serializer = h as jf.g_2
                result = e2.s_2.n(
                    "kotlinx.serialization.Polymorphic", kf.c_2.a, arrayOf<kf.g_2>(), jf.a_2(
                        serializer,
                        1
                    )
                ).let {
                    kf.b_2(it, serializer.a)
                }
            }
            21 -> {
                result = a()
            }
            22 -> {
                // The !! throws when e is null, and any certificate that is not X509 fails the
                // cast.
                result = (h as uf.k_2).e!!.a().map { it as X509Certificate }
            }
            23 -> {
                result = h as yg.a_2
            }
            else -> {
                result = b()
            }
        }
        return result
    }

    fun a(): Int? {
        return when (g) {
            12 -> {
                (h as cc.a_2).v
            }
            else -> {
                val descriptor = h as kf.h_2
                // The descriptor and its own k field are both passed to K.
                e2.s_2.K(descriptor, descriptor.k)
            }
        }
    }

    fun b(): String {
        return when (g) {
            11 -> {
                val node = h as xb.j_2
                // With a = "div", b = "main" and c = 2 the result is "div#main#2"; an empty b
                // gives "div#2".
                val name = if (node.b.isNotEmpty()) "#" + node.b else ""
                "${node.a}$name#${node.c}"
            }
            else -> "| >> parameters " + (h as hh.a_2) + " "
        }
    }
}
