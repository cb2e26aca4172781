package ally.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * A single form field showing [value] ([placeholder] while it is null or empty). The account
 * screen passes enabled = false to show the user's details read-only; a null [value] shows as
 * empty. Every edit goes to [onValueChange]; the field keeps no text of its own.
 */
@Composable
fun InfoTextField(
    modifier: Modifier = Modifier,
    value: String?,
    placeholder: String,
    enabled: Boolean,
    maxLines: Int,
    onValueChange: (String) -> Unit
) {
    OutlinedTextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = AppTheme.bodyStyle,
        placeholder = { Text(text = placeholder, color = MaterialTheme.colorScheme.onSurfaceVariant) },
        singleLine = maxLines == 1,
        maxLines = maxLines
    )
}
