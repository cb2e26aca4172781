package app.ally.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The ally selection sheet's body (AllySelectionScreen's content slot, built as
 * AllySelectionContent(viewModel, 0); 0 is the only kind any file builds): one row per ally, the
 * picked one marked (compared by localId, the table's key: an ally that has not reached the
 * server has no firestoreId); a tap marks the row's ally in [viewModel]. Handing the pick on is
 * the top bar's (CallbackContent kind 10).
 */
@Suppress("UNUSED_PARAMETER")
fun AllySelectionContent(viewModel: AllySelectionViewModel, kind: Int): @Composable () -> Unit = {
    val allies by viewModel.allies.collectAsState()
    val selected = viewModel.selectedAlly.flow.value
    LazyColumn {
        items(allies) { ally ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.select(ally) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected?.localId == ally.localId, onClick = { viewModel.select(ally) })
                Text(text = ally.allyName)
            }
        }
    }
}
