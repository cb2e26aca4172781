package app.auth.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.bio.NavigationLambda

/**
 * The phone login's body inside VerifyPhoneRoute's scaffold: VerificationPromptScreen fed from
 * [loginViewModel]. The screen reads the collected phone state ([uiState]) and the resend
 * countdown (the view model's (running, seconds) pair that ResendCountdownTimer updates); a state
 * it has shown is handed back to the view model, the send and verify buttons call the view model's
 * sendCode / verifyCode, cancel is ResendCodeAction (stop the timer, sign out, go back), and a
 * verified number goes on to the login-success screen (NavigationLambda kind 14,
 * "LoginSuccessScreen?isNewUser=false" popping the login landing; a reading: nothing else builds
 * that kind, and the phone verification reports no new-user flag).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VerifyPhoneContent(uiState: State<*>, loginViewModel: LoginPhoneViewModel, navController: NavController) {
    val phoneState = loginViewModel.uiState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    VerificationPromptScreen(
        state = uiState.value as AuthError,
        resendCountdown = loginViewModel.state.value as Pair<Boolean, Int>,
        onStateHandled = { phoneState.value = it },
        onSendCode = { loginViewModel.sendCode(it) },
        onVerifyCode = { code, country -> loginViewModel.verifyCode(code, country) },
        onCancel = ResendCodeAction(loginViewModel, navController, 0) as () -> Unit,
        onVerified = NavigationLambda(navController, 14) as () -> Unit
    )
}
