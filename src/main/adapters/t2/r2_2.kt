// androidx.compose.runtime.ProvidableCompositionLocal
package t2

/**
 * Compose's ProvidableCompositionLocal, star-projected so it holds a local of any value type.
 */
typealias r2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
