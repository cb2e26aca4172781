// androidx.compose.ui.Modifier (the companion: the empty modifier a chain starts from)
package element

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
