// androidx.compose.foundation.layout.PaddingValues (start/end = calculateStartPadding/calculateEndPadding, as the Dp value)
package spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding

import androidx.compose.ui.unit.LayoutDirection

typealias PaddingSpec = PaddingValues

/**
 * The start side follows layoutDirection, so in Rtl it is the right padding. The Dp comes back as
 * a bare Float, so 12.dp gives 12f.
 */
fun PaddingValues.start(layoutDirection: LayoutDirection): Float = calculateStartPadding(layoutDirection).value
/**
 * The end side follows the same rule.
 */
fun PaddingValues.end(layoutDirection: LayoutDirection): Float = calculateEndPadding(layoutDirection).value
