// androidx.compose.ui.semantics.SemanticsActions (the object itself, read before one of its keys)
package accessibility

import androidx.compose.ui.semantics.SemanticsActions

object PropertyKeys {
    @JvmField val all: SemanticsActions = SemanticsActions
}
