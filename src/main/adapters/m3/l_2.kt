// androidx.compose.ui.focus.FocusManager (what LocalFocusManager gives)
package m3

typealias l_2 = androidx.compose.ui.focus.FocusManager
