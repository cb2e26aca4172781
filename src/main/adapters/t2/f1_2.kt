// androidx.compose.runtime.MutableState (its impl SnapshotMutableStateImpl is internal)
package t2

typealias f1_2 = androidx.compose.runtime.MutableState<Any?>
