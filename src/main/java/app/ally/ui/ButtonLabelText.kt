package app.ally.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppTextStyles

/**
 * The label of a text button on the ally screens, in the shared buttonLabel style that
 * DoneButtonText uses too.
 */
@Composable
fun ButtonLabelText(text: String) {
    Text(
        text = text,
        style = AppTextStyles.buttonLabel
    )
}
