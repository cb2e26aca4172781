/*
 * Compose screens for the sign-in flow. Each route composable gets its view model from Koin,
 * collects that view model's state as Compose state, and passes the state and view-model callbacks
 * to a content composable. The phone verification screen keeps its own UI flags and rebuilds them
 * from the incoming verification state on every composition. It sends error states back through
 * onStateHandled so that each error is shown once. Back navigation pops the back stack, and the
 * phone route also resets its view model before popping.
 */
package app.auth.flow

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecureTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import app.auth.ResetPasswordUiState as ResetPasswordState
import app.country.CountryPickerPhoneField
import app.country.CountryPickerState
import app.country.CountryPickerTrigger
import app.help.openHelpPage
import app.ui.components.FilledButton
import ui.components.ColoredTextButton as IconLabelButton
import app.ui.components.LinkTextButton
import app.ui.components.MessageDialog
import ui.components.OtpInputField as OtpTextField
import app.ui.components.TopBarScaffold
import ally.ui2.SectionTitle as SectionHeaderText
import app.ui.theme.AppTextStyles
import com.cysarex.assistant.R
import app.auth.AuthResult as FirebaseEmailLoginResult
import app.auth.flow.AuthError as PhoneVerificationState
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import app.auth.flow.PhoneSignInViewModel
import app.auth.flow.PhoneSignInViewModel as AccountPromptViewModel

/**
 * Shows only a spinner inside a modal dialog. A back press or a tap outside calls onDismiss, which
 * is the only way the caller learns that the user dismissed it.
 */
@Composable
fun ShowDismissDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        CircularProgressIndicator()
    }
}

@Composable
fun PhoneLoginScreen(
    navController: NavController,
    loginViewModel: LoginEmailViewModel = koinViewModel()
) {
    // Both flows are collected as Compose state, so each new value recomposes this screen and the
    // content below it.
    val uiState by loginViewModel.uiState.collectAsState()
    val resetPasswordState by loginViewModel.resetPasswordState.collectAsState()

    // Only authResult is taken from uiState. The callbacks are passed as method references, so
    // EmailLoginContent and the form below it never hold the view model itself.
    EmailLoginContent(
        navController = navController,
        state = uiState.authResult,
        resetPasswordState = resetPasswordState,
        onUpdateUiState = loginViewModel::updateUiState,
        onLoginClick = loginViewModel::onClickLogin,
        onResetPasswordClick = loginViewModel::resetPassword
    )
}

/**
 * Stateless wrapper: all state and actions come in as parameters and go on to EmailLoginForm, and
 * the top-bar back arrow pops the back stack.
 */
@Composable
fun EmailLoginContent(
    navController: NavController,
    state: FirebaseEmailLoginResult,
    resetPasswordState: ResetPasswordState,
    onUpdateUiState: (FirebaseEmailLoginResult) -> Unit,
    onLoginClick: (String, String) -> Unit,
    onResetPasswordClick: (String) -> Unit
) {
    TopBarScaffold(
        title = stringResource(R.string.login_email),
        onBack = { navController.popBackStack() },
        content = {
            EmailLoginForm(
                resetPasswordState,
                state,
                navController,
                onUpdateUiState,
                onLoginClick,
                onResetPasswordClick
            )
        }
    )
}

/**
 * Chooses the title and body text from routeFrom, then shows AccountPromptScreen under a top bar.
 * Any routeFrom that matches none of the listed values gets the same texts as
 * "account_required_feature".
 */
@Composable
fun AccountRequiredPromptRoute(
    navController: NavController,
    routeFrom: String,
    loginViewModel: AccountPromptViewModel = koinViewModel()
) {

    // Both vals have no initializer, so Kotlin requires every branch of the when below to assign
    // each of them exactly once. The else branch is what makes that definite assignment hold.
    val title: String
    val message: String


    when (routeFrom) {
        "onboarding_route" -> {
            title = stringResource(R.string.welcome_back)
            message = stringResource(R.string.account_already_present)
        }

        "settings_route" -> {
            title = stringResource(R.string.welcome)
            message = stringResource(R.string.welcome_create_free_ally)
        }
        "account_required_feature" -> {
            title = stringResource(R.string.account_required)
            message = stringResource(R.string.access_required_body)
        }
        else -> {
            title = stringResource(R.string.account_required)
            message = stringResource(R.string.access_required_body)
        }
    }

    // Without `by`, the State object itself is passed on, and AccountPromptScreen reads its value
    // where it needs it.
    val uiState = loginViewModel.uiState.collectAsState()

    TopBarScaffold(
        title = title,
        onBack = { navController.popBackStack() },
        content = {
            AccountPromptScreen(message, loginViewModel, navController, uiState)
        }
    )
}

/**
 * A scrolling column with the title, a phone button, a short separator bar and an email button,
 * followed by a help link. Only the phone and email callbacks are wired to buttons here.
 */
@Composable
fun LoginOptions(
    title: String,
    onContinueWithPhoneClick: () -> Unit,
    onContinueWithGoogleClick: () -> Unit,
    onContinueWithEmailClick: () -> Unit,
    onContinueWithAppleClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(0.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = AppTextStyles.title
            )
            // The padding comes before the border in the modifier chain, so the 2dp black outline
            // is drawn around the button itself and not around its 16dp margin. Its 50dp corners
            // match the button shape.
            Button(
                onClick = { onContinueWithPhoneClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .border(2.dp, Color.Black, RoundedCornerShape(50.dp)),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                )
            ) {
                Text(stringResource(R.string.continue_with_phone))
            }
            // Thin separator line between the two login options
            Spacer(
                Modifier
                    .height(3.dp)
                    .width(200.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        MaterialTheme.colorScheme.onPrimaryContainer,
                        RoundedCornerShape(20.dp)
                    )
            )
            IconLabelButton(
                stringResource(R.string.contunue_with_email),
                R.drawable.ic_login_email,
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.onPrimary,
                true,
                { onContinueWithEmailClick() }
            )
        }
        // LocalContext can only be read during composition, so the context is captured here for
        // the onClick lambda to use later.
        val context = LocalContext.current
        TextButton(
            onClick = { openHelpPage(context) },
            modifier = Modifier.padding(24.dp)
        ) {
            Text(stringResource(R.string.need_help))
        }
    }
}

/**
 * A two-step form: phone entry with a send-code button, then, once isCodeSent is true, a code
 * field, a confirm button and a resend link. resendCountdown.first says whether a countdown is
 * running and resendCountdown.second is the seconds left. All outcomes arrive through state, and
 * this screen only reports user actions through the callbacks.
 */
@Composable
fun VerificationPromptScreen(
    state: PhoneVerificationState,
    resendCountdown: Pair<Boolean, Int>,
    onStateHandled: (PhoneVerificationState) -> Unit,
    onSendCode: (CountryPickerState) -> Unit,
    onVerifyCode: (String, CountryPickerState) -> Unit,
    onCancel: () -> Unit,
    onVerified: () -> Unit
) {
    // The default locale's country picks the country selected at first. It is read on every
    // composition but used only when countryState is first created.
    val country = Locale.getDefault().country
    val context = LocalContext.current
    // A custom saver lets the country selection survive configuration changes, as the phone number
    // and code do below. The flags declared with plain remember start again from their defaults
    // and are set once more by the when below.
    val countryState = rememberSaveable(saver = CountryPickerState.SAVER) {
        CountryPickerState(country, context, emptyList(), emptyList())
    }
    var phoneNumber by rememberSaveable { mutableStateOf("") }
    var verificationCode by rememberSaveable { mutableStateOf("") }
    val interactionSource = remember { MutableInteractionSource() }
    // Set to false once a code is sent or the resend timer finishes. None of the branches below
    // sets it back to true.
    var isPhoneFieldEnabled by remember { mutableStateOf(true) }
    var isCodeSent by remember { mutableStateOf(false) }
    val showCountryPicker = remember { mutableStateOf(false) }
    var canResendCode by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    // Apply the incoming verification state to the local UI flags
    when (state) {
        // Idle clears isCodeSent, which brings back the send-code button in place of the code
        // section.
        LoginPhoneIdle -> {
            isCodeSent = false
            isLoading = false
        }

        // Code sent: shows the code section, disables the resend link until the timer state
        // arrives, and locks the phone number.
        LoginPhoneCodeSent -> {
            isLoading = false
            isCodeSent = true
            canResendCode = false
            isPhoneFieldEnabled = false
        }

        // Only the spinner changes, so the form keeps its last layout beneath the loading dialog.
        LoginLoadingState -> {
            isLoading = true
        }

        // The resend link becomes tappable, and the phone number stays locked.
        ResendTimerFinished -> {
            isLoading = false
            canResendCode = true
            isPhoneFieldEnabled = false
        }

        // Reached on every recomposition while the state stays Verified; the effect calls
        // onVerified once.
        LoginPhoneVerified -> {
            isLoading = false
            LaunchedEffect(state) { onVerified() }
        }

        is CodeSendingError -> {
            isLoading = false
            showErrorDialog = true
            errorMessage = state.msg
            onStateHandled(LoginPhoneIdle)
        }

        is VerificationError -> {
            isLoading = false
            showErrorDialog = true
            errorMessage = state.msg
            onStateHandled(LoginPhoneCodeSent)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                stringResource(R.string.verify_phone_number_body),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onBackground
            )
            SectionHeaderText(
                stringResource(R.string.phone_number),
                Modifier.padding(start = 16.dp, top = 16.dp)
            )
            CountryPickerPhoneField(
                state = countryState,
                text = phoneNumber,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onValueChange = { phoneNumber = it },
                shape = MaterialTheme.shapes.medium,
                placeholder = { Text(stringResource(R.string.phone_number)) },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                leadingIcon = { CountryPickerTrigger(countryState, showCountryPicker) },
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
                interactionSource = interactionSource,
                textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface),
                enabled = isPhoneFieldEnabled
            )

            // Switches between the code section and the single send-code button.
            if (isCodeSent) {
                SectionHeaderText(
                    stringResource(R.string.verification_code),
                    Modifier.padding(start = 16.dp, top = 16.dp)
                )
                OtpTextField(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verificationCode,
                    6
                ) { value -> verificationCode = value }
                // The button is enabled whatever has been typed, so onVerifyCode receives the code
                // as it stands, even if it is empty or partial, along with the current country
                // state.
                FilledButton(
                    text = stringResource(R.string.confirm),
                    enabled = true,
                    startPadding = 16.dp,
                    endPadding = 16.dp,
                    bottomPadding = 16.dp,
                    onClick = { onVerifyCode(verificationCode, countryState) }
                )
                // Example: resendCountdown = (true, 42) gives " (42s)". The template below also
                // inserts a space, so the label is the send_code_again text, two spaces, then
                // "(42s)". With first = false, the label ends in a single trailing space.
                val countdownText =
                    if (resendCountdown.first) " (${resendCountdown.second}s)" else ""
                // onClick clears canResendCode at once, so the link is disabled before the next
                // state arrives and repeated taps are blocked.
                LinkTextButton(
                    "${stringResource(R.string.send_code_again)} $countdownText",
                    canResendCode,
                    onClick = {
                        canResendCode = false
                        onSendCode(countryState)
                    }
                )
            } else {
                FilledButton(
                    text = stringResource(R.string.send_code),
                    enabled = true,
                    startPadding = 16.dp,
                    endPadding = 16.dp,
                    bottomPadding = 16.dp,
                    onClick = { onSendCode(countryState) }
                )
            }
        }

        // Dismissing only clears the local flag. The error state was already passed back through
        // onStateHandled when the dialog opened.
        if (showErrorDialog) {
            ShowErrorDialog(errorMessage) {
                showErrorDialog = false
            }
        }
        // Dismissing sets isLoading to false. While state is still LoginLoadingState, the
        // recomposition caused by that write runs the when again, which sets isLoading back to
        // true.
        if (isLoading) {
            ShowDismissDialog(onDismiss = { isLoading = false })
        }
    }
}

/**
 * Both the system back press and the top-bar arrow call resetState before popping, so the view
 * model's state is cleared whichever way the user leaves.
 */
@Composable
fun VerifyPhoneRoute(
    navController: NavController,
    loginViewModel: LoginPhoneViewModel = koinViewModel()
) {
    val activity = LocalActivity.current
    val uiState = loginViewModel.uiState.collectAsState()

    BackHandler {
        loginViewModel.resetState()
        navController.popBackStack()
    }
    val title = stringResource(R.string.verify_phone_number)
    TopBarScaffold(
        title = title,
        onBack = {
            loginViewModel.resetState()
            navController.popBackStack()
        },
        content = {
            VerifyPhoneContent(uiState, loginViewModel, navController)
        }
    )
}

/**
 * The confirm button and a dismiss request both call the same onDismiss, so the caller has a
 * single place to close the dialog.
 */
@Composable
fun ShowErrorDialog(dialogText: String, onDismiss: () -> Unit) {
    MessageDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                // A literal label, not read from string resources.
                Text("OK")
            }
        },
        text = { Text(dialogText) }
    )
}

/**
 * The system back press and the top-bar arrow both just pop the back stack. loginSuccessful is
 * passed straight through to LoginRouteContent.
 */
@Composable
fun LoginRoute(
    navController: NavController,
    loginSuccessful: Boolean,
    loginViewModel: OtpVerificationViewModel = koinViewModel()
) {
    BackHandler { navController.popBackStack() }
    TopBarScaffold(
        title = stringResource(R.string.login),
        onBack = { navController.popBackStack() },
        content = {
            LoginRouteContent(loginSuccessful, navController)
        }
    )
}

/**
 * A password-style field whose text lives in the caller's TextFieldState. Only the show or hide
 * choice is kept here, in saveable state, so it survives configuration changes.
 */
@Composable
fun PlaceholderTextField(
    modifier: Modifier,
    textFieldState: TextFieldState,
    placeholderText: String,
) {
    var passwordHidden by rememberSaveable { mutableStateOf(true) }

    SecureTextField(
        state = textFieldState,
        modifier = modifier,
        placeholder = { Text(placeholderText) },
        trailingIcon = {
            IconButton(onClick = { passwordHidden = !passwordHidden }) {
                // The icon shows the action a tap will take: Visibility while the text is hidden,
                // and VisibilityOff while it is shown.
                val visibilityIcon =
                    if (passwordHidden) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                Icon(
                    imageVector = visibilityIcon,
                    contentDescription = "Toggle Password Visibility"
                )
            }
        },
        textObfuscationMode = if (passwordHidden) {
            // Hidden masks every character, and Visible shows the raw text. The passwordHidden
            // toggle flips between the two.
            TextObfuscationMode.Hidden
        } else {
            TextObfuscationMode.Visible
        },
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
