// kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED)
package ko

object a_2 {
    /**
     * Marker that a suspending function returns when it suspends instead of finishing.
     */
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
