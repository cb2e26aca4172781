// androidx.compose.ui.layout.MeasurePolicy
package f4

/**
 * Alias only; every Compose MeasurePolicy is an s0_2 with no conversion.
 */
typealias s0_2 = androidx.compose.ui.layout.MeasurePolicy
