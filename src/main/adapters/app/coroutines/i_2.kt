// kotlinx.coroutines.flow.StateFlowKt / FlowKt (R8-merged statics): c = MutableStateFlow, n = first
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object i_2 {
    /** MutableStateFlow(value) */
    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** Flow.first() */
    @JvmStatic suspend fun <T> n(flow: Flow<T>): T = flow.first()
}
