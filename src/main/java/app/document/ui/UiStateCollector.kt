package app.document.ui

import app.parse.PurchaseFilterCollector
import app.utils.CoroutineScope

class UiStateCollector(
    private val viewModel: SubscriptionDialogFragment
) {
    /**
     * Suspends for as long as the view model's events flow keeps emitting.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModel.value.events.collect(PurchaseFilterCollector(viewModel, 9))
    }
}
