// kotlinx.coroutines.CompletableDeferred (CompletableDeferredImpl): J = complete, l = await
package nr

import kotlinx.coroutines.CompletableDeferred

typealias t_2 = CompletableDeferred<Any?>

fun CompletableDeferred<Any?>.J(value: Any?): Boolean = complete(value)

suspend fun <T> CompletableDeferred<T>.l(): T = await()
