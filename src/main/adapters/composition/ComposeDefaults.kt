// androidx.compose.runtime.Composer.Companion: EMPTY = Composer.Empty
package composition

import androidx.compose.runtime.Composer

/**
 * Exposes Composer.Empty, the sentinel for an unset remembered slot, as EMPTY.
 */
object ComposeDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
