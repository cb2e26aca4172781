// kotlinx.coroutines.internal.ContextScope (internal): its public type CoroutineScope
package sr

typealias d_2 = kotlinx.coroutines.CoroutineScope
