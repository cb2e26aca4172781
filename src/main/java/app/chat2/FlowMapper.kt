/*
 * Wraps an upstream flow and collects it through an adapter picked by kind: FlowStepDispatcher for
 * 0, FlowDispatchLambda for any other value, both given the downstream collector.
 */
package app.chat2

import app.shortcuts.FlowDispatchLambda
import app.assistant.flow.FlowStepDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    val upstream: Flow<Any?>,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                upstream.collect(FlowStepDispatcher(collector, 10))
            }
            else -> {
                // Made fresh on each collect call, so separate collections never share it.
                val captured = kotlin.jvm.internal.Ref.IntRef()
                upstream.collect(FlowDispatchLambda(12, captured, collector))
            }
        }
    }
}
