// kotlinx.coroutines.flow onCompletion's flow (FlowKt__EmittersKt$onCompletion$$inlined$unsafeFlow$1): made by Flow.onCompletion(action)
@file:Suppress("UNCHECKED_CAST")
package qr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * Alias for Flow. The same-named factory returns upstream with action run after it finishes,
 * receiving null on normal completion or the cause on failure or cancellation.
 */
typealias l_2 = Flow<Any?>

/** upstream.onCompletion(action) */
fun l_2(upstream: Flow<*>, action: Function3<*, *, *, *>): Flow<Any?> =
    (upstream as Flow<Any?>).onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
