// androidx.compose.runtime.State (its impl here is DerivedSnapshotState, the derivedStateOf state; DerivedState is internal), used raw
package t2

typealias f0_2 = androidx.compose.runtime.State<Any?>
