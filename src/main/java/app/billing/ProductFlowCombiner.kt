/*
 * Computes a combined result by kind. Kind 0 reduces an array of constraint states to one emitted
 * summary; any other kind logs and builds a MainState from two o_2 values.
 */
package app.billing

import app.nativead.ViewBinder
import billing.state.MainState
import com.android.billingclient.api.ProductDetails as o_2
import kotlinx.coroutines.flow.FlowCollector

internal class ProductFlowCombiner(private val kind: Int) {
    suspend operator fun invoke(value: Any?, value2: Any?): Any = when (kind) {
        0 -> {
            value as FlowCollector<Any?>
            // The first state that differs from the satisfied one wins; otherwise all are satisfied.
            value.emit(
                (value2 as Array<ConstraintState>).find { it != BillingActivationHelper.SATISFIED }
                    ?: BillingActivationHelper.SATISFIED
            )
        }
        else -> {
            ViewBinder.log("DocumentReaderTag", "productsForSaleFlows called", false)
            // Either argument may be null, since both casts accept o_2?.
            MainState(value as o_2?, value2 as o_2?)
        }
    }
}
