// androidx.compose.ui.layout.Measurable
package app.dispatch3

/**
 * Alias for a child that a layout measures and then places.
 */
typealias ChildSource = androidx.compose.ui.layout.Measurable
