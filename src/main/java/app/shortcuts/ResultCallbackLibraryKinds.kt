package app.shortcuts

import app.snapshots.IdSet
import app.snapshots.SnapshotHandle
import app.snapshots.Snapshots

/**
 * The library kind of the merged class ResultCallback (ResultCallback.kt builds the others). Left out:
 * kind 1 is Compose runtime's takeNewSnapshot lambda (SnapshotKt), built by no app file; it writes
 * SnapshotKt's private openSnapshots, which no public call reaches. Compose runs its own copy.
 */
class ResultCallback(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Most kinds return Unit whatever the callback returns. Kind 1 returns the snapshot, kind 2
     * the callback's result, and kind 8 a binding.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            1 -> {
                val snapshot = callback.invoke(value as IdSet) as SnapshotHandle
                // Reading and replacing openIds must stay inside the lock, or two concurrent
                // registrations could lose an id.
                synchronized(Snapshots.lock) {
                    Snapshots.openIds = Snapshots.openIds.including(snapshot.handleId())
                }
                snapshot
            }
            else -> Unit
        }
}
