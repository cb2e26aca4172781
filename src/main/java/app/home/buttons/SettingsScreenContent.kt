/*
 * Draws the home-button settings screen. A loading container with a back top bar holds a scrolling
 * column: headed lists of visible and hidden buttons, then a save button. The AllyListUiState
 * drives the rest. SettingsIdleState shows the loading indicator and disables save, and ErrorState
 * overlays a message dialog whose dismissal calls onDismissError. Both lists get the same full
 * button list and the same move, toggle and edit callbacks, so any split by visibility is left to
 * showVisibleButtons and showHiddenButtons.
 */
package app.home.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeUtils.stringResource
import com.cysarex.assistant.R
import com.cysarex.assistant.db.home_db.HomeButtonModel
import ui.components.LoadingContainer
import ui.components.MessageDialog
import ui.components.PaddedButton
import ui.components.StyledText

class SettingsScreenContent(
    private val state: AllyListUiState,
    private val onDismissError: () -> Unit,
    private val buttons: List<HomeButtonModel>,
    private val onMoveItem: (Int) -> Unit,
    private val onToggleItem: (Int) -> Unit,
    private val onEditItem: (Int) -> Unit,
    private val onSave: () -> Unit,
) {
    @Composable
    operator fun invoke(onBackRequested: () -> Unit) {
        LoadingContainer(
            topBar = { BackTopBar(onBackRequested) },
            isLoading = state is SettingsIdleState,
        ) {
            Box(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                // The column scrolls vertically, so long button lists stay reachable inside the
                // fixed-size box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    StyledText(stringResource(R.string.cont_visible_btns))
                    showVisibleButtons(
                        homeButtonList = buttons,
                        onMoveItem = onMoveItem,
                        onToggleItem = onToggleItem,
                        onEditItem = onEditItem
                    )
                    StyledText(stringResource(R.string.cont_hidden_btns))
                    showHiddenButtons(
                        homeButtonList = buttons,
                        onMoveItem = onMoveItem,
                        onToggleItem = onToggleItem,
                        onEditItem = onEditItem
                    )
                    val buttonText = stringResource(R.string.save_changes)
                    PaddedButton(
                        text = buttonText,
                        enabled = state !is SettingsIdleState,
                        top = 16f,
                        start = 16f,
                        end = 16f,
                        bottom = 16f,
                        onClick = onSave
                    )
                }
                // The dialog is drawn inside the Box after the Column, so it appears over the
                // lists. It shows for as long as the state remains an ErrorState.
                if (state is ErrorState) {
                    MessageDialog(state.message, onDismissError)
                }
            }
        }
    }
}
