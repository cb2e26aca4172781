@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow

import lambda.FlowArrayLambda
import app.solos.FlowUpdateCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The library kind of the merged class FlowWrapper (FlowWrapper.kt builds kinds 0-3 and 5-9). Left out:
 * kind 4 is kotlinx.coroutines' combine over an array of flows, which no app file builds; its array
 * factory (FlowArrayLambda kind 6) and transform (FlowUpdateCoroutine kind 1) are merged library lambdas
 * absent from the tree, and kotlinx.coroutines runs its own copy.
 */
// One class for several flow shapes; `kind` selects how `target` is collected.
class FlowWrapper constructor(@JvmField val target: Any, @JvmField val kind: Int) : Flow<Any?> {
    /**
     * Each kind fixes the type target is cast to, so a mismatched pair only fails, with
     * ClassCastException, when collected.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> {
                val flows = target as Array<Flow<*>>
                rr.b_2.a(FlowArrayLambda(flows, 6), collector, FlowUpdateCoroutine(3, null, 1), flows)
            }
        }
    }
}
