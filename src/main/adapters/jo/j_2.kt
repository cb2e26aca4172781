// kotlin.coroutines.EmptyCoroutineContext (a = the instance)
package jo

object j_2 {
    @JvmField val a: kotlin.coroutines.EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
