package app.document.ui

import w0.w_2 as PurchaseFilterCollector

class UiStateCollector(
    private val viewModel: SubscriptionDialogFragment
) {
    /**
     * Suspends for as long as the view model's events flow keeps emitting.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.viewModel.value.events.collect(PurchaseFilterCollector(viewModel, 9))
    }
}
