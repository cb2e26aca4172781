/*
 * Shows a caller-owned string in a Compose text field and reports each edit through onValueChange,
 * so the text only changes when the caller passes a new value back. Text, cursor and placeholder
 * all follow the ambient content color, inside a 12 dp padded decoration box.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * The chat's message field: plain text without its own background (the input row draws the
 * rounded background around it), with [placeholder] shown while the text is empty.
 */
@Composable
fun ChatTextField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
) {
    // Read once so the text style, cursor brush and placeholder tint all share one color.
    val textColor = LocalContentColor.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                // Tested against the caller's value, so the placeholder hides as soon as any
                // character arrives, not on focus.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        style = MaterialTheme.typography.bodyLarge,
                        color = textColor.copy(alpha = 0.6f)
                    )
                }
                // Drawn after the placeholder in the same Box, so typed text and cursor sit on top
                // of it; without this call nothing editable appears.
                innerTextField()
            }
        }
    )
}
