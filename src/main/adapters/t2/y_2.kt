// androidx.compose.runtime.ControlledComposition (CompositionImpl); t() = invalidateAll(), A(v) = recordWriteOf(v)
package t2

import androidx.compose.runtime.ControlledComposition

typealias y_2 = ControlledComposition

/** invalidateAll() */
fun ControlledComposition.t() = invalidateAll()

/** recordWriteOf(value) */
fun ControlledComposition.A(value: Any?) = recordWriteOf(value!!)
