// kotlinx.coroutines.CancellableContinuation (BringIntoViewRequestPriorityQueue's request continuations)
package suspension

typealias CancellableWaiter = kotlinx.coroutines.CancellableContinuation<*>
