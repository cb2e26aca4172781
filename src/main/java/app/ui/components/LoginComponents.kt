@file:JvmName("LoginComponents")

package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.PaddedButton
import ui.components.TextActionButton

/**
 * The login screens' scaffold: [ui.components.TopBarScaffold] with its back button calling [onBack]
 * and no loading overlay.
 */
@Composable
fun TopBarScaffold(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    ui.components.TopBarScaffold(title = title, onClickBack = onBack, content = content)
}

/**
 * The login screens' full-width primary button: [PaddedButton] with its side paddings named as the
 * phone verification form passes them (ButtonCalls.FilledButton is the same button for compiled callers).
 */
@Composable
fun FilledButton(
    text: String,
    enabled: Boolean = true,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    onClick: () -> Unit
) {
    PaddedButton(
        btnText = text,
        enabled = enabled,
        paddingBottom = bottomPadding,
        paddingStart = startPadding,
        paddingEnd = endPadding,
        onClick = onClick
    )
}

/**
 * The text link under the code field ("send code again"): [TextActionButton] in the primary colour,
 * clickable only while [enabled].
 */
@Composable
fun LinkTextButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    TextActionButton(text, MaterialTheme.colorScheme.primary, enabled, onClick)
}

/**
 * An alert with one confirm button and a text body; a tap outside or back calls [onDismissRequest].
 */
@Composable
fun MessageDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, text = text)
}
