// kotlinx.coroutines.sync.Mutex (MutexImpl): g = lock(owner = null), e = unlock(owner)
package wr

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

typealias c_2 = Mutex

/** suspend lock(null), called with the caller's continuation (returns COROUTINE_SUSPENDED or Unit). */
@Suppress("UNCHECKED_CAST")
fun Mutex.g(cont: Continuation<Unit>): Any? =
    (Mutex::lock as Function3<Mutex, Any?, Continuation<Unit>, Any?>).invoke(this, null, cont)

fun Mutex.e(owner: Any?) = unlock(owner)
