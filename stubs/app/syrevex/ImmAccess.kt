// Stands for androidx.activity's ImmLeaksCleaner internals (activity 1.8+; the app pins 1.3.1) that app.syrevex.InputMethodCleaner and SingletonFactory use: the InputMethodManager's lock, served view and next served view, by reflection.
package app.syrevex

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

interface ImmAccess {
    fun lockFor(imm: InputMethodManager): Any?
    fun servedView(imm: InputMethodManager): View?
    fun hasNextServedView(imm: InputMethodManager): Boolean
}

class ReflectiveImmAccess(private val hField: Field, private val servedViewField: Field, private val nextServedViewField: Field) : ImmAccess {
    override fun lockFor(imm: InputMethodManager): Any? = try { hField.get(imm) } catch (e: IllegalAccessException) { null }
    override fun servedView(imm: InputMethodManager): View? =
        try { servedViewField.get(imm) as View? } catch (e: IllegalAccessException) { null }
    /** Clears the next served view; true when it was cleared. */
    override fun hasNextServedView(imm: InputMethodManager): Boolean =
        try { nextServedViewField.set(imm, null); true } catch (e: IllegalAccessException) { false }
}

object NoOpImmAccess : ImmAccess {
    override fun lockFor(imm: InputMethodManager): Any? = null
    override fun servedView(imm: InputMethodManager): View? = null
    override fun hasNextServedView(imm: InputMethodManager): Boolean = false
}
