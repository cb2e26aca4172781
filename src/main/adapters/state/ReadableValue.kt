// androidx.compose.runtime.State (used raw)
package state

typealias ReadableValue = androidx.compose.runtime.State<Any?>
