// androidx.compose.ui.text.TextLayoutResult
package s4

/**
 * Holds the result of laying out text under given constraints.
 */
typealias l0_2 = androidx.compose.ui.text.TextLayoutResult
