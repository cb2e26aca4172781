package account

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label of a destructive action's outlined button ("Cancel subscription", "Delete account"):
 * its text in the theme's error colour. The button around it gives the text style.
 */
@Composable
fun DestructiveAccentLabel(text: String) {
    Text(text, color = MaterialTheme.colorScheme.error)
}

/** The label of an accented button ("I already have an account"): its text in the primary colour. */
@Composable
fun AccentLabel(text: String) {
    Text(text, color = MaterialTheme.colorScheme.primary)
}
