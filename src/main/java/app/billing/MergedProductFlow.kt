/*
 * Presents one Flow whose collection depends on kind: it can combine constraint-state flows, emit
 * a single stored value, or run a stored builder block.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

internal class MergedProductFlow(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        when (kind) {
            // Each time any source emits, the latest states from all sources go to
            // ProductFlowCombiner kind 0, which emits one summary state.
            0 -> combineTransform<ConstraintState, Any?>(
                (source as Array<Flow<ConstraintState>>).asIterable()
            ) { states -> ProductFlowCombiner(0)(this, states) }.collect(flowCollector)
            1 -> flowCollector.emit(source)
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(flowCollector)
        }
    }
}
