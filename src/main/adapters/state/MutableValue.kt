// androidx.compose.runtime.MutableState (used raw)
package state

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
