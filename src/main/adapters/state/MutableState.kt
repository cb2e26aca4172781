// androidx.compose.runtime.MutableState (used raw)
package state

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
