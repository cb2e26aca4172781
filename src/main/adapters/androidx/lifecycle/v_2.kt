// androidx.lifecycle.LifecycleOwner
package androidx.lifecycle

/**
 * Names lifecycle owners; H returns the owner's lifecycle.
 */
typealias v_2 = LifecycleOwner

fun LifecycleOwner.H(): Lifecycle = lifecycle
