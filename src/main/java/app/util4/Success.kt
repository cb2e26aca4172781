package app.util4

/**
 * A call that produced [data]. Callers read it as data or as value; both name the same value.
 */
data class Success<out T>(val data: T) : ResultModel<T>() {
    val value: T
        get() = data
}
