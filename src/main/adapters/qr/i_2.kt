// kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt / FlowKt (R8-merged statics)
@file:Suppress("UNCHECKED_CAST")
package qr

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Static entry points, callable from Java, for creating state and shared flows and for suspending
 * terminal operators. Lambda and flow arguments arrive as raw Flow and FunctionN values and are
 * cast unchecked to the suspend lambda types the library expects. o throws NoSuchElementException
 * when the flow completes before any element satisfies the predicate; p instead returns null on an
 * empty flow; i runs the flow to completion for its side effects.
 */
object i_2 {
    /** MutableStateFlow(value) */
    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    @JvmStatic fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** Flow.collect(): collects to the end, dropping the values */
    @JvmStatic suspend fun i(flow: Flow<*>) = flow.collect()

    /** Flow.collectLatest(action) */
    @JvmStatic suspend fun j(flow: Flow<*>, action: Function2<*, *, *>) =
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

    /** Flow.first(predicate) */
    @JvmStatic suspend fun o(flow: Flow<*>, predicate: Function2<*, *, *>): Any? =
        (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)

    /** Flow.firstOrNull() */
    @JvmStatic suspend fun p(flow: Flow<*>): Any? = flow.firstOrNull()
}
