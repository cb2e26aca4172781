/*
 * Renders a list of voices for a chosen language: tapping a row selects that voice, and the
 * leading button plays it. VoiceSelectionScreen asks the view model to load voices whenever the
 * screen starts. It then builds one VoiceListItem for each entry in viewModel.voices, passing the
 * entry's index and whether its id matches viewModel.selectedVoiceId. A row tap goes to the view
 * model first and then to the onVoiceSelected callback. A play tap goes to the view model together
 * with the injected reminder repository. Each row also offers the same select and play actions to
 * accessibility services.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.Lifecycle
import com.cysarex.assistant.R
import com.cysarex.assistant.onboarding.api.VoiceListResponse
import ui.components.ScaffoldContent as TopBarScaffold
import app.tracking.ReminderRepository
import app.ui.OnboardingViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun VoiceListItem(
    voice: VoiceListResponse.Voice,
    onItemClick: (VoiceListResponse.Voice) -> Unit,
    onPlayButtonClick: (VoiceListResponse.Voice) -> Unit,
    selected: Boolean,
    position: Int,
    count: Int
) {
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the semantics block below.
    val play = stringResource(R.string.play)
    val selectedText = stringResource(id = R.string.selected)
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            // The whole row is read out as one item by accessibility services
            .semantics(mergeDescendants = true) {
                // Marks the row as row index position, spanning one row, in column 0, spanning one
                // column, so services can announce its place in the list.
                collectionItemInfo = CollectionItemInfo(position, 1, 0, 1)
                contentDescription = voice.name.orEmpty()
                // Only selected rows get a state description, so other rows are announced by name
                // alone.
                if (selected) {
                    stateDescription = selectedText
                }
                // Returning true reports that the accessibility click was handled; the same
                // selection path as a touch tap is used.
                onClick {
                    onItemClick(voice)
                    true
                }
                // Exposes play as a named custom action, so users of accessibility services can
                // play a voice without focusing the inner button.
                customActions = listOf(
                    CustomAccessibilityAction(play) {
                        onPlayButtonClick(voice)
                        true
                    }
                )
            }
            .clickable(onClick = { onItemClick(voice) })
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = { onPlayButtonClick(voice) },
        ) {
            // No description here, because the merged row semantics already describe the row and
            // its play action.
            Icon(
                imageVector = Icons.Filled.PlayArrow, contentDescription = null
            )
        }
        // Weight 1f makes the name column fill the remaining width, which pushes the selected icon
        // to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            // Clearing this text's semantics keeps the name from being read twice, since the row's
            // content description already carries it.
            Text(
                text = voice.name.orEmpty(),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clearAndSetSemantics { },
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight(400),
                lineHeight = 22.sp,
            )
        }
        // The check icon only shows for the selected row; stateDescription gives the same
        // information to accessibility services.
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.ic_selected),
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

@Composable
fun VoiceSelectionScreen(
    selectedLangCode: String,
    selectedVoiceId: String,
    onVoiceSelected: (String, String) -> Unit,
    viewModel: OnboardingViewModel = koinViewModel(),
    reminderRepository: ReminderRepository = koinInject()
) {
    // Runs on every ON_START, so the list reloads when the screen returns from the background, not
    // only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.loadVoices(selectedLangCode, selectedVoiceId)
    }

    TopBarScaffold(
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Selecting calls viewModel.selectVoice before onVoiceSelected, and null id or
                // name values become empty strings; for example, a voice with id null and name "A"
                // yields onVoiceSelected("", "A").
                viewModel.voices.forEachIndexed { index, voice ->
                    VoiceListItem(
                        voice = voice,
                        onItemClick = {
                            viewModel.selectVoice(it)
                            onVoiceSelected(it.id.orEmpty(), it.name.orEmpty())
                        },
                        onPlayButtonClick = { viewModel.playVoice(it, reminderRepository) },
                        selected = voice.id == viewModel.selectedVoiceId,
                        position = index,
                        count = viewModel.voices.size
                    )
                }
            }
        },
        topBar = {
            IconButton(onClick = { viewModel.onBack() }) {
                // The back icon has no description of its own.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
