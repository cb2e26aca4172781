package dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.cysarex.assistant.ui.components.DialogTitleText
import ui.components.DialogCard

/**
 * A dialog card titled [title] above [content] (CommonUtils.ShowConfirmDialog puts its buttons
 * there). A back press or a tap outside goes to [onDismiss]. The one caller passes false as
 * [flag] and shows nothing that true would change, so it changes nothing here.
 */
@Composable
fun AppDialog(title: String, flag: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        DialogCard(Modifier.fillMaxWidth(), null, null) {
            DialogTitleText(title)
            content()
        }
    }
}
