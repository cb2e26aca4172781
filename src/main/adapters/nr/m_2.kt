// kotlinx.coroutines.CancellableContinuationImpl (internal): its public type CancellableContinuation
package nr

typealias m_2 = kotlinx.coroutines.CancellableContinuation<Any?>
