package app.subscription

import app.document.ui.DocumentUiCallback
import app.document.ui.SubscriptionDialogFragment

/** Kind 0: shows the plans' prices from the product details map, with the fragment's activity (DocumentUiCallback 0). */
class SubscriptionUpdateTask(
    private val kind: Int,
    private val map: Map<*, *>,
    private val binding: SubscriptionBinding,
    private val fragment: SubscriptionDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { DocumentUiCallback(kind, map, fragment, binding).invoke(it) }
    }
}
