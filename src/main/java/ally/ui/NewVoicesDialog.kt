package ally.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import ui.components.DialogCard

/**
 * The "new voices!" dialog: a full-width card holding NewVoicesDialogContent's body (kind 1: title,
 * text, dismiss and go-to-allies buttons). A back press or a tap outside dismisses it
 * (NewVoicesDialogContent kind 0 restarts this function; ActionLambda kind 5 is its card).
 */
@Composable
fun NewVoicesDialog(onDismiss: () -> Unit, onGoToAllies: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DialogCard(Modifier.fillMaxWidth(), null, null) {
            NewVoicesDialogContent(onDismiss, onGoToAllies, 1).Content()
        }
    }
}
