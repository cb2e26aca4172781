// androidx.compose.runtime.Composer.Companion: m_2.a is Composer.Empty
package t2

import androidx.compose.runtime.Composer

object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}
