// androidx.compose.runtime.snapshots.SnapshotStateObserver; d = observeReads(scope, onValueChangedForScope, block)
package f3

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * The d extension below casts its untyped callback and block to function types, so a null or
 * non-function argument throws at the cast.
 */
typealias v_2 = SnapshotStateObserver

/** observeReads(scope, onValueChangedForScope, block) */
@Suppress("UNCHECKED_CAST")
fun SnapshotStateObserver.d(scope: Any, onValueChangedForScope: Any?, block: Any?) =
    observeReads(scope, onValueChangedForScope as (Any) -> Unit, block as () -> Unit)
