/*
 * Coroutine body that collects the selected-plan flow of the fragment's view model into a product
 * collector bound to the binding and fragment, suspending while that flow keeps emitting.
 */
package app.document.ui

import app.billing.ProductCollector
import app.subscription.SubscriptionBinding

class PlanSelectionCollector(
    private val viewModel: SubscriptionDialogFragment,
    private val binding: SubscriptionBinding,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.viewModel.value.plans.selectedPlan.collect(ProductCollector(1, binding, viewModel))
    }
}
