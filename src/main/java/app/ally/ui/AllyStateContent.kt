package app.ally.ui

import androidx.compose.material3.Text
import theme.AppTextStyles
import w4.Y
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.cysarex.assistant.R

@Composable
fun DeleteAllyButtonText() {
    ButtonLabelText(stringResource(R.string.delete_ally))
}

@Composable
fun DoneButtonText() {
    Text(
        text = stringResource(R.string.done),
        style = AppTextStyles.buttonLabel
    )
}

@Composable
fun DoneButtonStyledText() {
    // Sets size and weight directly instead of using the shared buttonLabel style that
    // DoneButtonText uses.
    Text(
        text = stringResource(R.string.done),
        fontSize = 18.sp,
        fontWeight = w4.r_2.Y
    )
}

/**
 * The button labels the ally screens build once as button content (AllyScreens' composableLambda7
 * and composableLambda12): kind 0 is the delete button's label, which the editor's delete button
 * (AllySettingsContent) draws; kind 1 the Done label in the shared button style.
 */
fun AllyButtonContent(kind: Int): @Composable RowScope.() -> Unit = when (kind) {
    0 -> { { DeleteAllyButtonText() } }
    else -> { { DoneButtonText() } }
}
