package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysarex.assistant.R
import ui.components.DialogButton

/**
 * The two buttons at the foot of an [AppDialog]: Close ([onClose]) and Open settings ([onClear],
 * which CommonUtils.ShowConfirmDialog points at the accessibility settings).
 */
@Composable
fun DialogActions(onClose: () -> Unit, onClear: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        DialogButton(stringResource(R.string.close), onClose, null, false)
        DialogButton(stringResource(R.string.open_settings), onClear, null, false)
    }
}
