package app.home.buttons

/**
 * Lets through only values that differ from the last one let through, as judged by [isSame].
 */
class ChangeDebouncer<T>(private val isSame: (old: T, new: T) -> Boolean) {
    private var last: Any? = NONE

    /** Records [value]; returns true when it differs from the last recorded value. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun submit(value: T): Boolean {
        val previous = last
        if (previous !== NONE && isSame(previous as T, value)) return false
        last = value
        return true
    }

    private companion object {
        val NONE = Any()
    }
}
