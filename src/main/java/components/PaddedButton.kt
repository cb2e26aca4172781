package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The onboarding screens' full-width primary button: [ui.components.PaddedButton] with its
 * paddings named by side.
 */
@Composable
fun PaddedButton(
    text: String,
    enabled: Boolean = true,
    top: Dp = 0.dp,
    bottom: Dp = 0.dp,
    start: Dp = 0.dp,
    end: Dp = 0.dp,
    onClick: () -> Unit
) {
    ui.components.PaddedButton(
        btnText = text,
        enabled = enabled,
        paddingTop = top,
        paddingBottom = bottom,
        paddingStart = start,
        paddingEnd = end,
        onClick = onClick
    )
}
