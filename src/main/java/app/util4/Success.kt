package app.util4

/**
 * A call that produced [value]. Callers read it as value or as data; both name the same value.
 */
data class Success<out T>(val value: T) : ResultModel<T>() {
    val data: T
        get() = value
}
