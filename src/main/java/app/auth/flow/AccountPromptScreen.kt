package app.auth.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.ui.compose.ScreenContentLambda

/**
 * The account-required prompt inside [AccountRequiredPromptRoute]'s scaffold: [message] over the
 * sign-in choices, which sign in through [viewModel] (its [uiState] collected by the route) and
 * navigate with [navController]. The body is the compiled content lambda [ScreenContentLambda]
 * (kind 3), called here with this composer; changed flags of 0 let it decide for itself whether to
 * draw.
 */
@Composable
fun AccountPromptScreen(
    message: String,
    viewModel: PhoneSignInViewModel,
    navController: NavController,
    uiState: State<Any?>,
) {
    ScreenContentLambda(message, viewModel, navController, uiState, 3).invoke(currentComposer, 0)
}
