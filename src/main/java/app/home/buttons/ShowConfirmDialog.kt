package app.home.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysarex.assistant.R
import com.cysarex.assistant.ui.components.DialogBodyText
import ui.components.CustomAlertDialog
import ui.components.DialogButton

/**
 * The start-screen settings' save confirmation (shown while the state is [ConfirmSave]): "Save
 * changes?" with a "Yes, save" button ([onPositiveBtnClick]) and a Cancel button
 * ([onNegativeBtnClick]); [onDismiss] runs when the dialog is dismissed outside its buttons.
 */
@Composable
fun ShowConfirmDialog(onPositiveBtnClick: () -> Unit, onNegativeBtnClick: () -> Unit, onDismiss: () -> Unit) {
    CustomAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogButton(stringResource(R.string.yes_save), onPositiveBtnClick, null, false) },
        dismissButton = { DialogButton(stringResource(R.string.cancel), onNegativeBtnClick, null, false) },
        text = { DialogBodyText(stringResource(R.string.save_changes_prompt)) }
    )
}
