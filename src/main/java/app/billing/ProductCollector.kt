/*
 * Routes each emitted value by kind. It can forward a constraint state and the spec to a
 * ProductSink, schedule a SubscriptionUpdateTask through ViewBinder.runSafely, launch a
 * main-thread coroutine on the activity's lifecycle scope, or turn a subscriber count into a
 * one-time START command. The casts of target, other and value must match the chosen kind, or emit
 * fails with ClassCastException.
 */
package app.billing

import androidx.lifecycle.lifecycleScope
import app.binding.SettingsBinding
import app.nativead.ViewBinder
import app.document.ui.SubscriptionDialogFragment as PurchaseCallback
import app.ui.callbacks.PremiumStatusContinuation as SubscriptionFragment
import app.subscription.SubscriptionBinding
import app.subscription.SubscriptionUpdateTask
import androidx.work.impl.model.WorkSpec as SpecKey
import com.weldaren.views.activities.SettingsActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

internal class ProductCollector(
    private val kind: Int,
    private val target: Any,
    private val other: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as ProductSink).onStateChanged(other as SpecKey, value as ConstraintState)
            1 -> ViewBinder.runSafely(
                target as SubscriptionBinding,
                SubscriptionUpdateTask(
                    0,
                    value as Map<*, *>,
                    target,
                    other as PurchaseCallback
                )
            )
            // A null list launches nothing; otherwise the coroutine is bound to the activity's
            // lifecycle scope.
            2 -> (value as List<*>?)?.let {
                (target as SettingsActivity).lifecycleScope.launch(
                    Dispatchers.Main,
                    block = SubscriptionFragment(it, other as SettingsBinding, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
            else -> emitStartOnce((value as Number).toInt())
        }
    }

    // Emits START only once, the first time a subscriber appears.
    suspend fun emitStartOnce(count: Int) {
        // A count of zero or less is ignored, and the shared flag means counts 1, 2, 1 emit START
        // just once.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (other as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }
}
