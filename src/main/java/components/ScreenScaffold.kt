package components

import androidx.compose.runtime.Composable
import ui.components.ScaffoldContent

/**
 * A screen with no bars and no loading overlay: [ScaffoldContent] with its defaults.
 */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    ScaffoldContent(content = content)
}
