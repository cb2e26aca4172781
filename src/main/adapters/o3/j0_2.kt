// androidx.compose.ui.graphics.Shape
package o3

/**
 * Alias only; a Shape is what a layer's outline is derived from.
 */
typealias j0_2 = androidx.compose.ui.graphics.Shape
