// kotlinx.coroutines.ThreadState (package-private, runInterruptible's thread state): hands on to the public runInterruptible
@file:Suppress("UNCHECKED_CAST")
package nr

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runInterruptible

object c2_2 {
    /** runInterruptible(context, block), called with the caller's continuation */
    @JvmStatic fun run(context: CoroutineContext, block: Function0<*>, cont: Continuation<*>): Any? =
        suspend { runInterruptible(context, block as () -> Any?) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
