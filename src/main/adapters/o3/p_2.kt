// androidx.compose.ui.graphics.Brush
package o3

/**
 * Alias only; Brush is the shared base of solid-color and gradient paints.
 */
typealias p_2 = androidx.compose.ui.graphics.Brush
