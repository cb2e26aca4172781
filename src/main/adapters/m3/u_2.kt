// androidx.compose.ui.focus.FocusRequester (b = requestFocus with its default direction)
package m3

import androidx.compose.ui.focus.FocusRequester

typealias u_2 = FocusRequester

/** FocusRequester.requestFocus$default(requester): requestFocus() */
fun FocusRequester.Companion.b(requester: FocusRequester) {
    requester.requestFocus()
}
