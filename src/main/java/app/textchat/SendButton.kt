package app.textchat

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysarex.assistant.R

/**
 * The chat input's send button: the send icon (the one ChatScreenContent kind 8 draws, with its
 * "send" description) in an icon button that takes clicks only while [enabled].
 */
private val sendButton: @Composable (Boolean, () -> Unit) -> Unit = { enabled, onClick ->
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(painterResource(R.drawable.ic_send), stringResource(R.string.send))
    }
}

/**
 * [sendButton] in the compiled call form the send-button states use (VoiceChatStartAction: enabled
 * with the click action, disabled with a no-op), the composer and changed flags passed on. Only
 * the force bit and the two parameters' slots are kept from [changed].
 */
fun SendButton(enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (sendButton as (Boolean, () -> Unit, Composer, Int) -> Unit)(enabled, onClick, composer, changed and 0x7f)
}
