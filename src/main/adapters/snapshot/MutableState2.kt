// androidx.compose.runtime.MutableState (used raw)
package snapshot

typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
