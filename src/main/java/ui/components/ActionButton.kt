package ui.components

import androidx.compose.runtime.Composable

/**
 * The full-width primary button under the name the glasses screens call it by: hands [text],
 * [enabled] and [onClick] on to [PaddedButton] (ButtonCalls.ActionButton does the same for the
 * compiled callers).
 */
@Composable
fun ActionButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    PaddedButton(btnText = text, enabled = enabled, onClick = onClick)
}
