// androidx.compose.runtime.State (used raw)
package state

typealias ReadOnlyState = androidx.compose.runtime.State<Any?>
