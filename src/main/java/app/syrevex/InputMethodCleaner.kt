/*
 * Acts only on an activity's ON_DESTROY event, reading the input method manager's served view
 * through the shared ImmAccess helper, and calls isActive only when that view is detached and the
 * helper's next-view check returns true.
 */
package app.syrevex

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InputMethodCleaner(activity: FragmentActivity) : LifecycleEventObserver {

    @JvmField
    val activity: Activity = activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val access = managerHolder.value as ImmAccess
        // A null lock ends the handler with nothing done.
        val lock = access.lockFor(imm) ?: return

        val cleared = synchronized(lock) {
            val served = access.servedView(imm) // view bound to IMM
            // These returns leave onStateChanged itself, so a missing or still-attached view skips
            // the isActive call.
            if (served == null) return
            if (served.isAttachedToWindow) return
            access.hasNextServedView(imm)
        }
        if (cleared) {
            imm.isActive()
        }
    }

    companion object {
        @JvmField
        val managerHolder = lazy(SingletonFactory.inputMethodHooks)
    }
}
