// androidx.compose.foundation.layout.SizeKt (R8 name b_2); Dp as float, $default masks as the compiled callers pass them
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object b_2 {
    /** FillWholeMaxWidth: Modifier.fillMaxWidth() */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** FillWholeMaxSize: Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.height(height) */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun c(modifier: Modifier, height: Int): Modifier = c(modifier, height.toFloat())

    /** Modifier.size(size) */
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun h(modifier: Modifier, size: Int): Modifier = h(modifier, size.toFloat())

    /** Modifier.width(width) */
    @JvmStatic fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun l(modifier: Modifier, width: Int): Modifier = l(modifier, width.toFloat())

    /** heightIn$default(modifier, min, max, mask) */
    @JvmStatic fun b(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    @JvmStatic fun b(modifier: Modifier, min: Float, max: Int, mask: Int): Modifier = b(modifier, min, max.toFloat(), mask)

    /** sizeIn$default(modifier, minWidth, minHeight, maxWidth, mask): maxHeight is always the default here */
    @JvmStatic fun k(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            Dp.Unspecified,
        )

    /** wrapContentSize$default(modifier, mask): align and unbounded are always the defaults here */
    @JvmStatic fun o(modifier: Modifier, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.wrapContentSize(Alignment.Center, false)
}
