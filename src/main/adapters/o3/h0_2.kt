// androidx.compose.ui.graphics.Outline.Rounded: f = roundRect
package o3

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline

/**
 * Outline with rounded corners; f yields its RoundRect, which holds a separate radius for each
 * corner.
 */
typealias h0_2 = Outline.Rounded

/** roundRect */
val Outline.Rounded.f: RoundRect get() = roundRect
