// androidx.lifecycle.Lifecycle.Event
package androidx.lifecycle

/**
 * Second name for the lifecycle Event enum.
 */
typealias n_2 = Lifecycle.Event
