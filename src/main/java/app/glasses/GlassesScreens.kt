/*
 * Two composable screens each wrap their content in a TopBarScaffold whose back action pops the
 * NavController's back stack. The connect screen reads the chunk count from a
 * GlassesStatusViewModel, which Koin supplies unless one is passed in, and hands that same view
 * model to its content.
 */
package app.glasses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.core2.NavController
import app.ui.GlassesConnectContent
import com.cysarex.assistant.R
import org.koin.androidx.compose.koinViewModel
import ui.components.TopBarScaffold

@Composable
fun glassesPreferences(navController: NavController) {
    TopBarScaffold(
        title = stringResource(R.string.preferences_envision_glasses),
        onClickBack = { navController.popBackStack() }
    ) {
        GlassesPreferencesContent(navController)
    }
}

@Composable
fun connectGlasses(
    navController: NavController,
    statusViewModel: GlassesStatusViewModel = koinViewModel()
) {
    // Reading through the delegate makes this screen recompose whenever the view model writes a
    // new count.
    val chunkCount by statusViewModel.chunkCountState
    // The back button shows only while no chunks have loaded (a count of 0). Once loadChunks sets
    // the count to, say, 3, the button is hidden.
    TopBarScaffold(
        title = stringResource(R.string.connect_envision_glasses),
        showBackButton = chunkCount <= 0,
        onClickBack = { navController.popBackStack() }
    ) {
        GlassesConnectContent(statusViewModel)
    }
}
