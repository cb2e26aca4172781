// androidx.compose.ui.layout.OnGloballyPositionedModifierKt (R8-merged static helpers of compose-ui's layout package,
// as app.dispatch3.b0_2): m(modifier, block) = modifier.onGloballyPositioned(block); the block stores the
// LayoutCoordinates in a state (SubscriptionLambda kind 1, StateSetter kind 1).
package f4

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object b0_2 {
    @JvmStatic
    fun m(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { onGloballyPositioned(it) }
}
