// androidx.compose.runtime.MutableState (used raw)
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
