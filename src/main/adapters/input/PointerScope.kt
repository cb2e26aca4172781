// androidx.compose.ui.input.pointer.PointerInputScope
package input

/**
 * Alias for Compose's PointerInputScope, the receiver of pointerInput gesture-handling blocks.
 */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
