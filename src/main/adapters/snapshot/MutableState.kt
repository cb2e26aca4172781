// androidx.compose.runtime.MutableState (used raw)
package snapshot

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
