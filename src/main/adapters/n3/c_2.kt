// androidx.compose.ui.geometry.Rect
package n3

import androidx.compose.ui.geometry.Rect

/**
 * Alias; the e extension returns Rect.Zero, with every edge at 0.
 */
typealias c_2 = Rect

/** Rect.Zero */
val Rect.Companion.e: Rect get() = Zero
