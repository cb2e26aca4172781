// androidx.lifecycle.Lifecycle.State
package androidx.lifecycle

/**
 * Second name for the lifecycle State enum.
 */
typealias o = Lifecycle.State
