package app.common.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ally.ui.AllySelectionViewModel
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel

/**
 * The ally selection sheet's top bar (AllySelectionScreen's topBar slot, built as
 * CallbackContent(10, viewModel, onAllySelected); 10 is the only kind any file builds): the
 * choose_ally title and a Done button that hands the marked ally to [onAllySelected] (the shortcut
 * editor's SettingsSheet callback); it is enabled once an ally is marked.
 */
@Suppress("UNUSED_PARAMETER")
fun CallbackContent(
    kind: Int,
    viewModel: AllySelectionViewModel,
    onAllySelected: (AllyUiModel) -> Unit,
): @Composable () -> Unit = {
    val selected = viewModel.selectedAlly.flow.value
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.choose_ally), style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.weight(1f))
        TextButton(onClick = { selected?.let(onAllySelected) }, enabled = selected != null) {
            Text(text = stringResource(R.string.done))
        }
    }
}
