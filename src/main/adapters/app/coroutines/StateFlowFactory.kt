// kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow / FlowKt.stateIn
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object StateFlowFactory {
    /**
     * create and mutableStateFlow build the same thing: each call returns a new flow that holds
     * value.
     */
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * Shares flow in scope as started allows, and readers see initialValue until flow first emits.
     */
    @JvmStatic fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
