package ally.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysarex.assistant.R

/**
 * The chat mode picker of the shortcut editor's sheet (ModalSheetContent kind 0): one row for "call"
 * and one for "message", laid out and labelled as the ally form's option list (UiContentLambda kind
 * 5). The row of [selectedMode] shows as selected; picking a row hands its mode to [onDismiss], which
 * passes it on and closes the sheet.
 */
@Composable
fun ModeSelector(selectedMode: String, onDismiss: (String) -> Unit) {
    val padding = 8.dp
    Column(modifier = Modifier.padding(padding)) {
        for (mode in listOf("call", "message")) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onDismiss(mode) }.padding(vertical = padding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = mode == selectedMode, onClick = { onDismiss(mode) })
                Text(
                    text = stringResource(if (mode == "call") R.string.call else R.string.message),
                    modifier = Modifier.padding(start = padding),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
