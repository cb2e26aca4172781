// androidx.compose.ui.input.pointer.PointerInputChange (isConsumed() = the isConsumed property)
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

typealias PointerChange = PointerInputChange

/**
 * Method form of the isConsumed property, which is true once any handler has consumed this change.
 */
fun PointerInputChange.isConsumed(): Boolean = isConsumed
