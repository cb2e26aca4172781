// androidx.compose.ui.graphics.Outline.Generic: f = path
package o3

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

/**
 * Outline kind given by an arbitrary Path; f reads that path.
 */
typealias f0_2 = Outline.Generic

/** path */
val Outline.Generic.f: Path get() = path
