// androidx.compose.ui.Alignment.Companion (R8 letters in field order: a=TopStart .. f=CenterEnd, w0=Top, x0=CenterVertically, z0=Start, A0=CenterHorizontally)
package h3

import androidx.compose.ui.Alignment

/**
 * Exposes Compose Alignment constants as static fields. The first four place content on both axes.
 * The last four place it on one axis only: w0 and x0 vertically, z0 and A0 horizontally.
 */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val Y: Alignment = Alignment.BottomCenter
    @JvmField val w0: Alignment.Vertical = Alignment.Top
    @JvmField val x0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val z0: Alignment.Horizontal = Alignment.Start
    @JvmField val A0: Alignment.Horizontal = Alignment.CenterHorizontally
}
