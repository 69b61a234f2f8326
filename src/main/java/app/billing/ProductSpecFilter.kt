/*
 * Watches the constraints that apply to one spec and reports their merged state to a sink.
 */
package app.billing

import androidx.work.impl.model.WorkSpec as SpecKey
import app.billing2.BillingObserver
import app.billing2.ConstraintController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ProductSpecFilter(
    private val filter: ConstraintsList,
    private val spec: SpecKey,
    private val sink: ProductSink,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only controllers whose isConstrained returns true get a callbackFlow, and
        // distinctUntilChanged drops repeated summaries before ProductCollector kind 0 forwards
        // them.
        MergedProductFlow(
            0,
            filter.constraints
                .filter { (it as ConstraintController).isConstrained(spec) }
                .map { callbackFlow(BillingObserver(it as ConstraintController)) }
                .toTypedArray()
        ).distinctUntilChanged().collect(ProductCollector(0, sink, spec))
    }
}
