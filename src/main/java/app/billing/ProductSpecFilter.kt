package app.billing

import app.billing2.BillingObserver
import app.coroutines.CoroutineLauncher
import app.work.SpecKey
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ProductSpecFilter(
    private val filter: ConstraintsList,
    private val spec: SpecKey,
    private val sink: ProductSink,
) {
    suspend operator fun invoke() {
        // Only constraints that apply to this spec are merged, and distinctUntilChanged keeps
        // repeated identical states from reaching the sink.
        MergedProductFlow(
            0,
            filter.constraints
                .filter { it.isConstrained(spec) }
                .map { CoroutineLauncher.createFlow(BillingObserver(it, null)) }
                .toTypedArray()
        ).distinctUntilChanged().collect(ProductCollector(0, sink, spec))
    }
}
