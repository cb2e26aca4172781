// androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(key1, block)
package ui.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput as composePointerInput

/**
 * The import alias makes this call go to Compose's pointerInput rather than back into this
 * same-named extension.
 */
fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = composePointerInput(key1, block)
