package app.auth.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/**
 * The welcome shown after a login, inside [LoginRoute]'s scaffold: the new-account texts when
 * [isNewUser], the existing-account texts otherwise, and the button that goes on. The body is the
 * compiled content lambda [LoginScreenLambda] (kind 0), called here with this composer; changed
 * flags of 0 let it decide for itself whether to draw.
 */
@Composable
fun LoginRouteContent(isNewUser: Boolean, navController: NavController) {
    LoginScreenLambda(isNewUser, navController).invoke(currentComposer, 0)
}
