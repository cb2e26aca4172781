// androidx.compose.ui.layout.MeasurePolicy
package app.dispatch3

/**
 * Alias for the policy that measures and places a layout's children.
 */
typealias s0_2 = androidx.compose.ui.layout.MeasurePolicy
