// kotlinx.coroutines.ExecutorCoroutineDispatcher (its Key's safe cast `it as? ExecutorCoroutineDispatcher`)
package nr

typealias y_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
