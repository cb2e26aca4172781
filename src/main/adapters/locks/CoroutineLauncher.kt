// kotlinx.coroutines.CompletableDeferred() (CompletableDeferredKt.CompletableDeferred with its parent job defaulted)
package locks

import kotlinx.coroutines.CompletableDeferred

object CoroutineLauncher {
    @JvmStatic
    fun create(): CompletableDeferred<Any?> = CompletableDeferred()
}
