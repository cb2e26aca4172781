/*
 * Pairs a Lifecycle with a growable, untyped list of entries that allows nulls.
 */
package activityresult

import androidx.lifecycle.Lifecycle

class LifecycleBuffer(
    val lifecycle: Lifecycle
) {
    val entries = arrayListOf<Any?>()
}
