package app.ally.ui

import androidx.compose.material3.Text
import theme.AppTextStyles
import androidx.compose.runtime.Composable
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
