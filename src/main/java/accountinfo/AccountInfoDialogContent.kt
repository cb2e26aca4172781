package accountinfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysarex.assistant.R

/**
 * The info dialog's body, the same text [InfoDialog] shows (R.string.text_include_error_info), as the
 * composable lambda a dialog card takes for its content: ally.ui2.AllyScreenContent kind 3 puts it
 * on the card under the name AccountInfoScreenKt.content (AccountInfoScreenCalls.content).
 */
val infoDialogContent: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.text_include_error_info))
}
