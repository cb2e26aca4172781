// androidx.compose.ui.focus.FocusState (what onFocusChanged hands its callback)
package focus

typealias FocusChange = androidx.compose.ui.focus.FocusState
