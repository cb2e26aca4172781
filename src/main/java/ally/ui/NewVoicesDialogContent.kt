/*
 * Shows the new-voices prompt in one of two ways, chosen by kind: it either hands both callbacks
 * to NewVoicesDialog or draws the card body inline. In the inline body one button only dismisses.
 * The other runs onGoToAllies and then onDismiss, so leaving for the allies also closes the
 * prompt.
 */
package ally.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysarex.assistant.R
import com.cysarex.assistant.ui.components.DialogBodyText
import com.cysarex.assistant.ui.components.DialogTitleText
import ui.components.LoginScreenHelper
import ui.components.DialogButton

/**
 * Kind 0 shows the whole dialog, any other kind the dialog card body.
 */
class NewVoicesDialogContent(
    private val onDismiss: () -> Unit,
    private val onGoToAllies: () -> Unit,
    private val kind: Int
) {

    @Composable
    fun Content() {
        // Any kind other than 0, negative values included, falls through to the inline body.
        when (kind) {
            0 -> NewVoicesDialog(onDismiss, onGoToAllies)
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Title, body text and buttons all sit inside this scrolling column, so on a
                    // short screen the buttons scroll with the text instead of staying pinned.
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState())
                    ) {
                        DialogTitleText("new voices!", Modifier.fillMaxWidth())
                        DialogBodyText(
                            stringResource(R.string.new_voices_body),
                            Modifier.padding(top = 8.dp)
                        )
                        // The button row is aligned to the end of the column, with 16dp above it
                        // and 8dp between the two buttons.
                        Row(
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .align(Alignment.End),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            DialogButton(
                                stringResource(R.string.dismiss),
                                { onDismiss() },
                                null,
                                false
                            )
                            DialogButton(
                                "go to my allies",
                                {
                                    // onGoToAllies runs first and onDismiss second within the same
                                    // click; if onGoToAllies throws, onDismiss is never reached.
                                    onGoToAllies()
                                    onDismiss()
                                },
                                null,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
