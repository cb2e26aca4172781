// kotlinx.coroutines.flow.ReadonlyStateFlow (private; made by asStateFlow)
package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Generic alias, so k0_2<T> names the same StateFlow type.
 */
typealias k0_2<T> = StateFlow<T>

/**
 * Returns a read-only view, and writes to flow still show through it.
 */
fun <T> k0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
