// androidx.compose.ui.input.pointer.PointerInputChange (the change a drag callback receives)
package b4

typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange
