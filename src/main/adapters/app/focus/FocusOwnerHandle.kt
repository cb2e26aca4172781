// androidx.compose.ui.focus.FocusOwner is internal; callers reach it through its public FocusManager
package app.focus

typealias FocusOwnerHandle = androidx.compose.ui.focus.FocusManager
