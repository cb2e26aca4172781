// androidx.lifecycle.Lifecycle (R8 merged it with LifecycleRegistry)
package androidx.lifecycle

typealias x_2 = Lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.f(observer: LifecycleObserver) = removeObserver(observer)

val Lifecycle.d: Lifecycle.State get() = currentState
