package util

import androidx.compose.runtime.mutableStateOf

/**
 * Tracks an editor's edits: each edit's snapshot is submitted (the bio screen's field updates
 * submit UserBioInput), and [hasPending] tells whether any edit has been submitted since the
 * tracker was made or last [reset]. [onSubmit] gets each submitted snapshot. The flag is snapshot state, so a
 * composable that reads it is recomposed when it turns true.
 */
class ChangeDebouncer(private val onSubmit: (Any?) -> Unit) {
    private val pending = mutableStateOf(false)

    fun submit(value: Any?) {
        pending.value = true
        onSubmit(value)
    }

    fun hasPending(): Boolean = pending.value

    /** Forgets the submitted edits (the bio screen's save, once it succeeded). */
    fun reset() {
        pending.value = false
    }
}
