// androidx.compose.ui.layout.OnGloballyPositionedModifierKt (R8-merged static helpers of compose-ui's layout package):
// m(modifier, block) = modifier.onGloballyPositioned(block); the block stores the LayoutCoordinates
// (app.dispatch3.Observable) in a state (StateSetter kind 2).
package app.dispatch3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object b0_2 {
    @JvmStatic
    fun m(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
