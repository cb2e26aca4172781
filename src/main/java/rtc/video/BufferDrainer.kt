package rtc.video

import buffers.BufferStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import listeners.BufferListener

/**
 * Builds a block that, under the store's mutex, installs [source] as a listener and, when [source]
 * is not null, returns a copy of the items buffered so far and clears them (null otherwise).
 * [variant] `0` uses the primary slot, any other value the secondary one.
 */
fun bufferDrainer(
    target: BufferStore,
    source: BufferListener?,
    variant: Int,
): suspend CoroutineScope.() -> List<Any?>? = {
    target.mutex.withLock {
        // Setting the listener and draining its buffer happen inside one lock hold, so other
        // holders of this mutex see both changes together.
        when (variant) {
            0 -> {
                target.primaryListener = source
                val buffer = target.primaryBuffer as ArrayList<*>
                if (source != null) {
                    // The copy is taken before clearing, so the returned list keeps the drained
                    // items. With a null source the buffer is left intact.
                    buffer.toList().also { buffer.clear() }
                } else {
                    null
                }
            }
            else -> {
                target.secondaryListener = source
                val buffer = target.secondaryBuffer as ArrayList<*>
                if (source != null) {
                    buffer.toList().also { buffer.clear() }
                } else {
                    null
                }
            }
        }
    }
}
