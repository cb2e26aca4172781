// kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl)
package qr

typealias a1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** MutableStateFlow.compareAndSet(expect, update) */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.k(expect: T, update: T): Boolean = compareAndSet(expect, update)
