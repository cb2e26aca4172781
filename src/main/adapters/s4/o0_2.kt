// androidx.compose.ui.text.TextStyle
package s4

typealias o0_2 = androidx.compose.ui.text.TextStyle
