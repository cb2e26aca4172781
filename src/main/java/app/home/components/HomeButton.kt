package app.home.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.core.DispatchFunction
import app.theme.buttonTextStyle
import com.cysarex.assistant.db.home_db.HomeButtonModel
import homescreen.HomeScreenViewModel

/**
 * One button of the home screen's button grid (VoiceListItemFactory kind 1 draws one per visible
 * button): the button's text in its own content color on its own container color. A tap hands the
 * button to the view model (DispatchFunction kind 9 puts it in previewUriFlow), which the home
 * screen acts on.
 */
@Composable
fun HomeScreenButton(modifier: Modifier, model: HomeButtonModel, viewModel: HomeScreenViewModel) {
    val onClick = remember(viewModel, model) { DispatchFunction(9, viewModel, model) }
    Button(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = model.containerColor, contentColor = model.contentColor),
    ) {
        Text(text = model.text, color = model.contentColor, style = buttonTextStyle)
    }
}

/** The form the decompiled grid item calls, with the composer and change flags passed by hand. */
fun HomeButton(modifier: Modifier, model: HomeButtonModel, viewModel: HomeScreenViewModel, composer: Composer, changed: Int) {
    HomeButtonCalls.HomeScreenButton(modifier, model, viewModel, composer, changed)
}
