// androidx.compose.runtime.DisposableEffectScope
package state

/**
 * The receiver of a DisposableEffect block, which must end with onDispose.
 */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
