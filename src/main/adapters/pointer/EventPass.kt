// androidx.compose.ui.input.pointer.PointerEventPass (Initial, Main, Final)
package pointer

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
