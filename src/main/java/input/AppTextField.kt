package input

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * An outlined text field with [label], at least [height] tall and at most [maxLines] lines (one
 * line keeps it single-line, so the keyboard shows the [keyboardOptions] action); the onboarding's
 * name field, whose Send action goes to [keyboardActions].
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    label: String,
    maxLines: Int,
    height: Dp,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.heightIn(min = height),
        label = { Text(text = label) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
    )
}
