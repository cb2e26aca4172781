// kotlinx.coroutines.flow.ReadonlySharedFlow (private; made by asSharedFlow)
package app.coroutines

import kotlinx.coroutines.flow.SharedFlow

typealias j0_2 = SharedFlow<Any?>

/**
 * The flow it hands collect on to (its private field). The read-only view collects through that
 * flow, so the view stands for it.
 */
val j0_2.a: SharedFlow<Any?> get() = this
