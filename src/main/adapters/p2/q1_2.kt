// androidx.compose.material3.ListItemDefaults (a = Elevation, a Dp as Float)
package p2

import androidx.compose.material3.ListItemDefaults

object q1_2 {
    @JvmField val a: Float = ListItemDefaults.Elevation.value
}
