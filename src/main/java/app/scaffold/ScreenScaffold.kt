package app.scaffold

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.topbar.TopBarConfig
import com.cysarex.assistant.R
import ui.components.ScaffoldContent

/**
 * An editing screen: a top bar with a back button ([onClickBack]) and a Save button that follows
 * [topBar], over [content], which is handed the back action (the ally editor's SheetScaffold takes it);
 * while a save is loading the loading overlay covers the content, as ScaffoldContent draws it.
 */
@Composable
fun ScreenScaffold(topBar: TopBarConfig, onClickBack: () -> Unit, content: @Composable (onBack: () -> Unit) -> Unit) {
    ScaffoldContent(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClickBack) {
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = stringResource(R.string.back)
                    )
                }
                Spacer(Modifier.weight(1f))
                // Save can't be pressed again while a save is under way.
                TextButton(onClick = topBar.onClickSave, enabled = topBar.isValid && !topBar.isLoading) {
                    Text(text = stringResource(R.string.button_save))
                }
            }
        },
        isLoading = topBar.isLoading,
        content = { content(onClickBack) }
    )
}
