package ally.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.glasses.GlassesAction
import app.shortcuts.ActionLambda
import com.cysarex.assistant.R
import ui.components.TopBarScaffold

/**
 * Route SolosPreOrderScreen: the glasses promo (ActionLambda variant 2: the pre-order image, the
 * "Use Ally with your Solos glasses" text, a connect button and a learn-more link) under a top bar
 * titled with the glasses' name. Connect opens the pairing's first step, as the settings' glasses
 * row does when no glasses are stored (DispatchFunction kind 18); learn more opens the glasses
 * maker's page (GlassesAction kind 0).
 */
@Composable
fun SolosPreOrderScreen(navController: NavController) {
    val context = LocalContext.current
    val onLearnMore = remember(context) { GlassesAction(context, 0) }
    TopBarScaffold(title = stringResource(R.string.ally_sg), onClickBack = { navController.popBackStack() }) {
        ActionLambda({ navController.navigate("SolosPairingStep1") }, onLearnMore, 2)
            .invoke(currentComposer, 0)
    }
}
