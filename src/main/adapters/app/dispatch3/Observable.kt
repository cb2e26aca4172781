// androidx.compose.ui.layout.LayoutCoordinates (held from onGloballyPositioned)
package app.dispatch3

typealias Observable = androidx.compose.ui.layout.LayoutCoordinates
