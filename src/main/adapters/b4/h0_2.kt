// androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
package b4

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/**
 * When key1 changes by equals, the running pointer-input block is cancelled and restarted with the
 * new handler.
 */
object h0_2 {
    /** Modifier.pointerInput(key1, block) */
    @JvmStatic fun b(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier = modifier.pointerInput(key1, block)
}
