// androidx.compose.runtime.FloatState
package snapshot

/**
 * Read-only float state, read without boxing through floatValue.
 */
typealias FloatState = androidx.compose.runtime.FloatState
