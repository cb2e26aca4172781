// androidx.compose.runtime.snapshots.SnapshotStateList (DialogHost's dialogsToDispose = mutableStateListOf<NavBackStackEntry>())
package stacks

/**
 * A snapshot-aware list, so composition that reads it recomposes on adds and removes.
 */
typealias EntryList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
