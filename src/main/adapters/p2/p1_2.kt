// androidx.compose.material3.ListItemColors (colors as packed Long, fields a..i in constructor order)
package p2

import androidx.compose.material3.ListItemColors
import androidx.compose.ui.graphics.Color

/**
 * Names ListItemColors as p1_2, so the factory below reads like a constructor call.
 */
typealias p1_2 = ListItemColors

/**
 * Undoes the getters' .value.toLong() by reinterpreting the bits as a ULong. A packed Long read
 * from a getter therefore rebuilds the same Color.
 */
private fun c(v: Long) = Color(v.toULong())

/**
 * Arguments go to the ListItemColors constructor by position, so swapping two parameters here
 * silently swaps those colors.
 */
fun p1_2(
    containerColor: Long, headlineColor: Long, leadingIconColor: Long, overlineColor: Long, supportingTextColor: Long,
    trailingIconColor: Long, disabledHeadlineColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long,
): ListItemColors = ListItemColors(
    c(containerColor), c(headlineColor), c(leadingIconColor), c(overlineColor), c(supportingTextColor),
    c(trailingIconColor), c(disabledHeadlineColor), c(disabledLeadingIconColor), c(disabledTrailingIconColor),
)

/**
 * The getters a through i read back the factory's parameters in the same order. For example,
 * p1_2(x, ...).a returns x.
 */
val ListItemColors.a: Long get() = containerColor.value.toLong()
val ListItemColors.b: Long get() = headlineColor.value.toLong()
val ListItemColors.c: Long get() = leadingIconColor.value.toLong()
val ListItemColors.d: Long get() = overlineColor.value.toLong()
val ListItemColors.e: Long get() = supportingTextColor.value.toLong()
val ListItemColors.f: Long get() = trailingIconColor.value.toLong()
val ListItemColors.g: Long get() = disabledHeadlineColor.value.toLong()
val ListItemColors.h: Long get() = disabledLeadingIconColor.value.toLong()
val ListItemColors.i: Long get() = disabledTrailingIconColor.value.toLong()
