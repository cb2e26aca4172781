// androidx.compose.ui.Alignment.Companion: Default = TopStart (animateContentSize's default), x0 = CenterVertically
package ui

import androidx.compose.ui.Alignment

object AlignmentDefaults {
    @JvmField val Default: Alignment = Alignment.TopStart
    @JvmField val x0: Alignment.Vertical = Alignment.CenterVertically
}
