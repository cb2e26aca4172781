// kotlinx.coroutines.DeferredCoroutine (private; made by async): its public type Deferred
package nr

typealias i0_2 = kotlinx.coroutines.Deferred<Any?>
