// androidx.compose.ui.unit.TextUnitType (a(x, y) = equals-impl0 over the raw type Longs)
package f5

import androidx.compose.ui.unit.TextUnitType

object p_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = TextUnitType(first) == TextUnitType(second)
}
