/*
 * Turns the manager's tracker listener into a producer: each call registers an emitter bound to
 * the given scope.
 */
package app.billing2

import app.billing.ConstraintState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BillingObserver(private val manager: ConstraintController) : suspend (ProducerScope<ConstraintState>) -> Unit {

    override suspend fun invoke(value: ProducerScope<ConstraintState>) {
        val action = ConstraintStateEmitter(manager, value)
        val tracker = manager.tracker
        tracker.addListener(action)
        // Suspends until the channel closes, then removes the same listener from the tracker.
        value.awaitClose { tracker.removeListener(action) }
    }
}
