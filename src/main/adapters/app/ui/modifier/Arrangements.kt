// androidx.compose.foundation.layout.Arrangement (standard = Top, a Column's default vertical arrangement)
package app.ui.modifier

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val standard: Arrangement.Vertical = Arrangement.Top
}
