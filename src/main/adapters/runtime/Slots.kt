// androidx.compose.runtime.Composer.Companion: EMPTY = Composer.Empty
package runtime

import androidx.compose.runtime.Composer

object Slots {
    /**
     * Static field for Java, holding the same Composer.Empty object as t2.m_2.a.
     */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
