// androidx.compose.ui.semantics.SemanticsActions (the keys the app uses)
package p4

import androidx.compose.ui.semantics.SemanticsActions

object o {
    @JvmField val x = SemanticsActions.CustomActions
}
