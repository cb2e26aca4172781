// androidx.compose.runtime.CompositionLocalMap (composer.currentCompositionLocalMap; PersistentCompositionLocalMap)
package t2

/**
 * A read-only map of composition locals, as composer.m() returns it.
 */
typealias k1_2 = androidx.compose.runtime.CompositionLocalMap
