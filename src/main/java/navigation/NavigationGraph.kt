package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.audio.AssistantViewModel
import app.compose.ComposeLambda
import app.solos.SolosViewModel

/**
 * The app's navigation host. Its graph is the route table of [ComposeLambda] kind 5, which
 * registers every screen under its route; [startDestination] is one of those routes.
 */
@Composable
fun NavigationGraph(
    navController: NavHostController,
    startDestination: String,
    assistantChatViewModel: AssistantViewModel,
    sdkViewModel: SolosViewModel,
) {
    // The route table is kept across recompositions, so the host rebuilds its graph only when the
    // controller or one of the view models changes.
    val routes = remember(navController, assistantChatViewModel, sdkViewModel) {
        ComposeLambda(navController, assistantChatViewModel, sdkViewModel, 5)
    }
    androidx.navigation.compose.NavHost(navController, startDestination) { routes.invoke(this) }
}
