package app.navigation

import ally.ui2.AllyUtils
import androidx.compose.runtime.Composer
import runtime.Updaters

/**
 * Restart block of AllyUtils.showUnsavedChangesDialog: when its scope is recomposed, the dialog is
 * called again with the same three callbacks and the captured change flags (low bit set, so the
 * call is not skipped). kind is kept as given; kind 2 is the unsaved-changes dialog.
 */
class RestartDialogLambda(
    private val onSave: Function0<Unit>,
    private val onDontSave: Function0<Unit>,
    private val onCancel: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AllyUtils.showUnsavedChangesDialog(onSave, onDontSave, onCancel, composer, Updaters.updateChangedFlags(changed or 1))
    }
}
