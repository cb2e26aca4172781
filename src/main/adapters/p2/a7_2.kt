// androidx.compose.material3.TooltipState (TooltipStateImpl): a() = dismiss(), b() = isVisible
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package p2

import androidx.compose.material3.TooltipState

typealias a7_2 = TooltipState

/** dismiss() */
fun TooltipState.a() = dismiss()

/** isVisible */
fun TooltipState.b(): Boolean = isVisible
