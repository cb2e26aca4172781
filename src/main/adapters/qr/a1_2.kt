// kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl)
package qr

typealias a1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** MutableStateFlow.compareAndSet(expect, update) */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.k(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** StateFlowImpl.updateState(expectedState, newState); callers pass null, which sets the value unconditionally */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.l(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected as T, value)
}

/** StateFlow.value read as a call */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value
