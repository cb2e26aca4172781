// androidx.compose.ui.input.pointer.PointerInputScope
package b4

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputScope
