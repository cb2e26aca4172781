// kotlinx.coroutines.flow.MutableSharedFlow
package flow

/**
 * The type is fixed to Any?; MutableSharedFlow is invariant, so a MutableSharedFlow<String> is not
 * an EventFlow.
 */
typealias EventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
