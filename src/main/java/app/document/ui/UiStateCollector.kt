/*
 * Coroutine body that collects the events flow of the fragment's view model into a collector bound
 * to that fragment, suspending until the flow completes.
 */
package app.document.ui

import w0.w_2 as PurchaseFilterCollector

class UiStateCollector(
    private val viewModel: SubscriptionDialogFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.viewModel.value.events.collect(PurchaseFilterCollector(viewModel, 9))
    }
}
