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

/**
 * The rounded outlined button that stands second under [RoundedButton] (the onboarding's "typing"
 * under "talking"): [ui.components.OutlinedActionButton], the other full-width rounded outlined
 * button, with its own padding.
 */
@Composable
fun SecondaryRoundedButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    ui.components.OutlinedActionButton(btnText = text, enabled = enabled, onClick = onClick)
}
