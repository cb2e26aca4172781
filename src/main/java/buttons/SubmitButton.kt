package buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysarex.assistant.R

/**
 * The send button beside a one-line field (the onboarding's name field): the send icon, described
 * as "send", in an icon button that takes clicks only while [enabled], as the chat's send button
 * (app.textchat.SendButton) draws it.
 */
@Composable
fun SubmitButton(enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(painterResource(R.drawable.ic_send), stringResource(R.string.send))
    }
}
