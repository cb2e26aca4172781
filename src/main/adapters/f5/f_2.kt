// androidx.compose.ui.unit.Dp (b(x, y) = equals-impl0)
package f5

import androidx.compose.ui.unit.Dp

object f_2 {
    /**
     * This compares by Dp value: b(2f, 2f) is true and b(2f, 2.5f) is false.
     */
    @JvmStatic fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun b(first: Dp, second: Float): Boolean = first == Dp(second)
}
