// androidx.compose.ui.Modifier.Companion (the empty Modifier)
package h3

import androidx.compose.ui.Modifier

object o {
    @JvmField val a: Modifier = Modifier
}
