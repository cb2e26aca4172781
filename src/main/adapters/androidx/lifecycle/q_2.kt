// androidx.lifecycle.LifecycleCoroutineScopeImpl (a = lifecycle); the class is Kotlin-internal to lifecycle-common
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.lifecycle

internal typealias q_2 = LifecycleCoroutineScopeImpl

/** LifecycleCoroutineScopeImpl.lifecycle */
internal val LifecycleCoroutineScopeImpl.a: Lifecycle get() = lifecycle
