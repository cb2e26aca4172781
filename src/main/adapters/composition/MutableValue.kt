// androidx.compose.runtime.MutableState (used raw)
package composition

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
