// androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf), used raw by the decompiled code
package f3

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
