// java.util.concurrent.atomic.AtomicInteger: the code's class is compose runtime's Kotlin-internal
// androidx.compose.runtime.internal.AtomicInt, which extends it and adds nothing the callers use
package b3

typealias a_2 = java.util.concurrent.atomic.AtomicInteger
