// androidx.compose.ui.graphics.Outline.Rectangle
package o3

/**
 * Alias only; this outline kind is a plain rectangle with no corner radii.
 */
typealias g0_2 = androidx.compose.ui.graphics.Outline.Rectangle
