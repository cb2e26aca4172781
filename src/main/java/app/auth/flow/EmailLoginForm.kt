package app.auth.flow

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ally.ui2.SectionTitle
import app.auth.AuthResult
import app.auth.FailureWithReason
import app.auth.MiscException
import app.auth.ResetPasswordUiState
import app.auth.SignInSuccess
import app.auth.SignUpSuccess
import app.ui.components.FilledButton
import com.cysarex.assistant.R

/**
 * The e-mail login form inside EmailLoginContent's scaffold: the e-mail field, the password field
 * (PlaceholderTextField), the "forgot password" link that asks [onResetPasswordClick] for a reset
 * mail to the typed address, and the login button that hands the address and password to
 * [onLoginClick] (LoginEmailViewModel.onClickLogin). A malformed address is not sent: the form
 * shows valid_email_address instead. The login result [state] is shown as LoginSuccess's screen
 * is reached: Loading shows the spinner dialog, a failure shows its text in the error dialog (the
 * reason or exception message the result carries, valid_email_address for a rejected address,
 * invalid_credentials for a refused password, error_unknown otherwise) and is set back to Initial
 * through [onUpdateUiState] when dismissed; the SignUpSuccess or SignInSuccess that
 * LoginEmailCoroutine publishes goes on to "LoginSuccessScreen?isNewUser=..." popping the login landing, as the
 * landing's own Google/Apple sign-in does (ScreenContentLambda kind 3). [resetPasswordState] has
 * only its Idle state in the tree, so nothing is shown for it.
 */
@Composable
fun EmailLoginForm(
    resetPasswordState: ResetPasswordUiState,
    state: AuthResult,
    navController: NavController,
    onUpdateUiState: (AuthResult) -> Unit,
    onLoginClick: (String, String) -> Unit,
    onResetPasswordClick: (String) -> Unit
) {
    val emailState = rememberTextFieldState()
    val passwordState = rememberTextFieldState()
    var showInvalidEmail by remember { mutableStateOf(false) }
    val invalidEmailText = stringResource(R.string.valid_email_address)
    val unknownErrorText = stringResource(R.string.error_unknown)
    val invalidCredentialsText = stringResource(R.string.invalid_credentials)
    val email = emailState.text.toString().trim()
    val emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        SectionTitle(stringResource(R.string.email_account_info))
        TextField(
            state = emailState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.email_account_info)) },
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        PlaceholderTextField(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            passwordState,
            ""
        )
        TextButton(onClick = { if (emailValid) onResetPasswordClick(email) else showInvalidEmail = true }) {
            Text(stringResource(R.string.forgot_password))
        }
        FilledButton(
            text = stringResource(R.string.button_login),
            enabled = true,
            bottomPadding = 16.dp,
            onClick = {
                if (emailValid) onLoginClick(email, passwordState.text.toString()) else showInvalidEmail = true
            }
        )
    }

    if (showInvalidEmail) {
        ShowErrorDialog(invalidEmailText) { showInvalidEmail = false }
    }
    when (state) {
        AuthResult.Initial -> Unit
        AuthResult.Loading -> ShowDismissDialog(onDismiss = { onUpdateUiState(AuthResult.Initial) })
        is SignUpSuccess, is SignInSuccess -> LaunchedEffect(state) {
            val isNewUser = if (state is SignUpSuccess) state.isNewUser else (state as SignInSuccess).isNewUser
            val options = NavOptions.Builder().setPopUpTo("LoginLandingScreen", true, false).build()
            navController.navigate("LoginSuccessScreen?isNewUser=" + isNewUser, options)
            onUpdateUiState(AuthResult.Initial)
        }
        else -> {
            val text = when (state) {
                is FailureWithReason -> state.failureReason
                is MiscException -> state.exception.message ?: unknownErrorText
                AuthResult.InvalidEmailOrPassword -> invalidEmailText
                AuthResult.InvalidCredentials -> invalidCredentialsText
                else -> unknownErrorText
            }
            ShowErrorDialog(text) { onUpdateUiState(AuthResult.Initial) }
        }
    }
}
