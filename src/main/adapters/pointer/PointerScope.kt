// androidx.compose.ui.input.pointer.AwaitPointerEventScope (awaitEvent = awaitPointerEvent, touchPadding() = extendedTouchPadding, node.boundsSize = size)
package pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize

typealias PointerScope = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

fun AwaitPointerEventScope.touchPadding(): Size = extendedTouchPadding

/** The handler's node; its boundsSize is what the scope reports as size. */
val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this

val AwaitPointerEventScope.boundsSize: IntSize get() = size
