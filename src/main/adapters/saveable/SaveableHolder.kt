// androidx.compose.runtime.saveable.SaveableStateHolder
package saveable

/**
 * Keeps saved UI state per key so that content can be restored later.
 */
typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
