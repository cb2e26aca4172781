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

/**
 * A screen under a top bar with [title] and a navigation button drawn with [navigationIcon] and
 * described by [navigationContentDescription]: [ui.components.TopBarScaffold] with those as its
 * back button.
 */
@Composable
fun ScreenScaffold(
    title: String,
    onNavigationClick: () -> Unit,
    navigationIcon: Int,
    navigationContentDescription: Int,
    content: @Composable () -> Unit
) {
    ui.components.TopBarScaffold(
        title = title,
        onClickBack = onNavigationClick,
        backIconRes = navigationIcon,
        backDescriptionRes = navigationContentDescription,
        content = content
    )
}
