package app.document.ui

import app.billing.ProductCollector
import app.subscription.SubscriptionBinding
import app.utils.CoroutineScope

class PlanSelectionCollector(
    private val viewModel: SubscriptionDialogFragment,
    private val binding: SubscriptionBinding
) {
    /**
     * Passes each selected-plan value, with the binding, to a ProductCollector until collection
     * ends.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModel.value.plans.selectedPlan.collect(ProductCollector(1, viewModel, binding))
    }
}
