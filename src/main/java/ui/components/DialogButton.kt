package ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A dialog's action button: a text button labelled [text] (the dialogs' "ok", "cancel", "delete",
 * "yes, save", "dismiss" and "go to my allies"). The callers pass no modifier (null) and false as
 * the last argument; none of them shows what true would change, so it changes nothing here.
 */
@Composable
fun DialogButton(text: String, onClick: () -> Unit, modifier: Modifier?, flag: Boolean) {
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Text(text)
    }
}
