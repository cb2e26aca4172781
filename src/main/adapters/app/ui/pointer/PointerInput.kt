// androidx.compose.ui.input.pointer.PointerInputScope
package app.ui.pointer

/**
 * A plain alias, so PointerInputScope receivers pass through without any wrapping.
 */
typealias PointerInput = androidx.compose.ui.input.pointer.PointerInputScope
