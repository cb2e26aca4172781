// androidx.compose.ui.input.pointer.PointerEventKt: isReleased = changedToUp, isOutOfBounds(size, extendedTouchPadding); sameId = PointerId equality
package pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

object Changes {
    /**
     * True only for the change in which the pointer went from down to up.
     */
    @JvmStatic fun isReleased(change: PointerInputChange): Boolean = change.changedToUp()

    /**
     * True when the position falls outside size, extended by extendedTouchPadding on every side.
     */
    @JvmStatic fun isOutOfBounds(change: PointerInputChange, size: IntSize, extendedTouchPadding: Size): Boolean =
        change.isOutOfBounds(size, extendedTouchPadding)

    /**
     * PointerId is a value class, so == compares the underlying id numbers.
     */
    @JvmStatic fun sameId(first: PointerId, second: PointerId): Boolean = first == second
}
