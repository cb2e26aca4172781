@file:JvmName("FormComponents")

package ally.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import ui.components.ProBadge

/**
 * Heading above a group of form fields, in the heading style the ally screens use for their
 * section headings. Any padding comes from [modifier].
 */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.headingStyle
    )
}

/**
 * A settings row that opens a selection when tapped: [title] with an optional [subtitle] below it,
 * and the current [value] at the end. [showProBadge] adds the "pro" badge after the title; the
 * callers set it on the rows of subscription features (shortcuts, conversation history). The
 * callers always leave [unusedFlags] at its default; what it sets can't be told from them, so it
 * has no effect here. Empty subtitle and value strings are not shown.
 */
@Composable
fun SelectorRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    value: String,
    showProBadge: Boolean = false,
    unusedFlags: Int = 0,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = title, style = AppTheme.bodyStyle)
                if (showProBadge) {
                    Spacer(modifier = Modifier.width(8.dp))
                    ProBadge()
                }
            }
            if (subtitle.isNotEmpty()) {
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (value.isNotEmpty()) {
            Text(text = value, style = AppTheme.bodyStyle)
        }
    }
}

/**
 * What the preferences screen shows in place of the account row when no one is signed in: [text]
 * (no account) in a row like [SelectorRow], with [signInText] at its end; tapping the row calls
 * [onSignIn].
 */
@Composable
fun SignInPrompt(text: String, signInText: String, onSignIn: () -> Unit) {
    SelectorRow(title = text, subtitle = "", value = signInText, onClick = onSignIn)
}

/**
 * A form's text field: [value] edited through [onValueChange], [placeholder] shown while it is
 * empty, the keyboard's action going to [keyboardActions]. The shortcut editor's name and prompt
 * fields; they set nothing else.
 */
@Composable
fun FormTextField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(text = placeholder) },
        keyboardActions = keyboardActions,
    )
}

/**
 * A settings row with [title] and a switch at its end showing [checked]; toggling the switch hands
 * the new value to [onCheckedChange] (the shortcut editor's start-screen switch).
 */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, modifier = Modifier.weight(1f), style = AppTheme.bodyStyle)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
