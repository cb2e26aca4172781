// androidx.compose.ui.unit.Density
package units

/**
 * An alias for Compose's Density.
 */
typealias Density = androidx.compose.ui.unit.Density
