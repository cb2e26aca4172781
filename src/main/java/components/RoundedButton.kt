package components

import androidx.compose.runtime.Composable

/**
 * The outlined secondary button (the paywall's "what's ally pro", the onboarding's "talking"):
 * [ui.components.RoundedButton] with its default paddings.
 */
@Composable
fun RoundedButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    ui.components.RoundedButton(btnText = text, enabled = enabled, onClick = onClick)
}
