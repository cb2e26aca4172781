/*
 * Calls the internal combineInternal of kotlinx.coroutines from a static suspend entry that takes
 * untyped arguments, with the array factory first and the flows last. Each argument is cast
 * unchecked; transform then runs with the latest values of all flows once every flow has emitted.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// kotlinx.coroutines.flow.internal.CombineKt (internal): a = combineInternal, R8 put the array factory first
package rr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

object b_2 {
    /** collector.combineInternal(flows, arrayFactory, transform) */
    @JvmStatic suspend fun a(arrayFactory: Function0<*>, collector: FlowCollector<*>, transform: Function3<*, *, *, *>, flows: Array<out Flow<*>>) =
        (collector as FlowCollector<Any?>).combineInternal(
            flows as Array<out Flow<Any?>>,
            arrayFactory as () -> Array<Any?>?,
            transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        )
}
