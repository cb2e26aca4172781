// androidx.compose.runtime.Recomposer.State
package t2

/**
 * The Recomposer's lifecycle states, ordered from ShutDown up to PendingWork.
 */
typealias q1_2 = androidx.compose.runtime.Recomposer.State
