// androidx.compose.runtime.Composer.Companion: empty = Composer.Empty
package composition

import androidx.compose.runtime.Composer

/**
 * Exposes Composer.Empty, the unset remembered-slot sentinel, as the Java field empty.
 */
object Markers {
    @JvmField
    val empty: Any = Composer.Empty
}
