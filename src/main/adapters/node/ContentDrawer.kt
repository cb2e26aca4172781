// androidx.compose.ui.graphics.drawscope.ContentDrawScope
package node

/**
 * Same interface, so draw scopes are used directly under either name.
 */
typealias ContentDrawer = androidx.compose.ui.graphics.drawscope.ContentDrawScope
