// androidx.compose.ui.Alignment.Companion (Column's default horizontal alignment)
package element

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.Start */
    @JvmField val defaultHorizontal: Alignment.Horizontal = Alignment.Start
}
