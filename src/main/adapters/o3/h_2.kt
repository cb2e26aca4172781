// androidx.compose.ui.graphics.Path (AndroidPath): static b = addRect(rect), c = addRoundRect(roundRect); g() = reset(),
// f(path1, path2, op) = op(path1, path2, PathOperation), d() = getBounds()
package o3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

typealias h_2 = Path

/** Path.addRect$default(path, rect) */
fun Path.Companion.b(path: Path, rect: Rect) = path.addRect(rect)

/** Path.addRoundRect$default(path, roundRect) */
fun Path.Companion.c(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

/** reset() */
fun Path.g() = reset()

/** op(path1, path2, operation) */
fun Path.f(path1: Path, path2: Path, operation: Int): Boolean = op(path1, path2, pathOperation(operation))

/** getBounds() */
fun Path.d(): Rect = getBounds()

private fun pathOperation(value: Int): PathOperation = when (value) {
    0 -> PathOperation.Difference
    1 -> PathOperation.Intersect
    2 -> PathOperation.Union
    3 -> PathOperation.Xor
    4 -> PathOperation.ReverseDifference
    else -> throw IllegalArgumentException("PathOperation($value)")
}
