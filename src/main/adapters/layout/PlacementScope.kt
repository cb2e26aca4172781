// androidx.compose.ui.layout.Placeable.PlacementScope; place/placeRelative are its member extensions on Placeable, here in their JVM argument order
package layout

import androidx.compose.ui.layout.Placeable

typealias PlacementScope = Placeable.PlacementScope

fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

fun Placeable.PlacementScope.placeRelative(placeable: Placeable, x: Int, y: Int, zIndex: Float = 0.0f) = placeable.placeRelative(x, y, zIndex)

/** roundToPx of a Dp the callers hold as its Float value */
fun Placeable.PlacementScope.roundToPx(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).run { roundToPx() }
