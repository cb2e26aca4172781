@file:JvmName("VoiceInputMenu")

package app.ask.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The voice screen's overflow menu, as VoiceInputContent calls it (R8 put the compiled function
 * in the merged static class io.sentry.config.a_2 as e; written by helper v6 from that one call).
 * The call passes: the item text (R.string.switch_texting_mode), whether the menu is open (the
 * screen's remembered "expanded" state), no modifier, the item's click (a one-argument callback),
 * a dismiss callback, the setter of the open state, the further menu content (ModeSwitchContent:
 * the talking-mode / walkie-talkie DropdownMenuItem) and the anchor (PasswordFieldLambda kind 3:
 * the outlined 54dp icon button that opens the menu).
 *
 * Drawn as the anchor with a DropdownMenu below it: the text item, then the further content.
 * Choosing the item or dismissing the menu closes it through [onExpandedChange]. Which callback the
 * text item runs is a reading: it is given the one-argument callback (the call's other callback,
 * a no-argument one, is taken as the dismiss).
 */
@Composable
fun VoiceInputMenu(
    text: String,
    expanded: Boolean,
    modifier: Modifier?,
    onItemClick: (Any?) -> Any?,
    onDismiss: () -> Any?,
    onExpandedChange: (Any?) -> Any?,
    menuContent: @Composable () -> Unit,
    anchor: @Composable () -> Unit,
) {
    Box(modifier = modifier ?: Modifier) {
        anchor()
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                onExpandedChange(false)
                onDismiss()
            },
        ) {
            DropdownMenuItem(
                text = { Text(text) },
                onClick = {
                    onExpandedChange(false)
                    onItemClick(text)
                },
            )
            menuContent()
        }
    }
}
