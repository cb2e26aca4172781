// androidx.compose.ui.unit.Dp (compare(a, b) = compareTo over the Float values)
package units

typealias Dp = androidx.compose.ui.unit.Dp

/**
 * Compares the values as Dp and returns a negative, zero or positive result. For example,
 * compare(4f, 4) gives 0 after the Int is converted to Float.
 */
fun androidx.compose.ui.unit.Dp.Companion.compare(first: Float, second: Int): Int = androidx.compose.ui.unit.Dp(first).compareTo(androidx.compose.ui.unit.Dp(second.toFloat()))
/**
 * Same as the overload above, with both values already Float.
 */
fun androidx.compose.ui.unit.Dp.Companion.compare(first: Float, second: Float): Int = androidx.compose.ui.unit.Dp(first).compareTo(androidx.compose.ui.unit.Dp(second))
