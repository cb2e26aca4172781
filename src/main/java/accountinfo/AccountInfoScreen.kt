/*
 * Shows the signed-in user's name, email and phone as read-only fields, an optional subscription
 * row, a sign-out button and a delete-account button. AccountInfoScreen reads everything from the
 * view model's uiState and passes it down to AccountInfoContent, with plain callbacks that reach
 * back to the view model or the NavController. AccountInfoContent keeps its dialog visibility as
 * local state and reacts to signOutState: "loading" opens a loading dialog, and "success" closes
 * it and calls onSignOut. Deletion never starts from the button directly; it has to be confirmed
 * in ConfirmDialog first.
 */
package accountinfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.cysarex.assistant.R
import app.auth.flow.LoadingDialog
import app.audio.OnceValue
import org.koin.androidx.compose.koinViewModel
import ui.components.CustomAlertDialog
import ui.components.FilledButton as PrimaryButton
import ui.components.TopBarScaffold
import ally.ui2.InfoTextField
import ally.ui2.SectionTitle
import ally.ui2.SelectorRow as SettingsItem
import app.theme.bodyTextStyle

@Composable
fun AccountInfoScreen(navController: NavController, viewModel: StateViewModel = koinViewModel()) {
    // collectAsState turns the view model's flow into Compose state, so every new uiState emission
    // recomposes the screen with fresh values.
    val uiState by viewModel.uiState.collectAsState()
    TopBarScaffold(stringResource(R.string.account), false, { navController.popBackStack() }) {
        AccountInfoContent(
            name = uiState.name,
            email = uiState.email,
            phone = uiState.phone,
            signOutState = uiState.signOutState,
            isInfoDialogVisible = uiState.isInfoDialogVisible,
            plan = uiState.plan,
            onClickSubscriptionsBtn = { app.chat2.NavigationCallback(navController, 13).invoke() },
            onClickSignOut = { viewModel.signOut() },
            onDeleteAccount = { viewModel.deleteAccount() },
            onSignOut = { navController.popBackStack() }
        )
    }

}

@Composable
fun AccountInfoContent(
    name: String?,
    email: String?,
    phone: String?,
    signOutState: OnceValue<String>,
    isInfoDialogVisible: Boolean,
    plan: String?,
    onClickSubscriptionsBtn: () -> Unit,
    onClickSignOut: () -> Unit,
    onDeleteAccount: () -> Unit,
    onSignOut: () -> Unit
) {
    // These flags live only in this composable and are kept across recompositions by remember.
    // They do not survive leaving the screen, and the view model cannot see them.
    var isLoadingDialogVisible by remember { mutableStateOf(false) }
    var isDeleteDialogVisible by remember { mutableStateOf(false) }
    // The effect restarts whenever signOutState changes to a value that is not equal to the
    // previous one. Any value other than the three listed strings leaves both flags as they were.
    LaunchedEffect(signOutState) {
        when (signOutState.take()) {
            "loading" -> isLoadingDialogVisible = true
            "success" -> {
                isLoadingDialogVisible = false
                // The navigation target belongs to the caller; AccountInfoScreen passes a callback
                // that pops the back stack, which leaves this screen.
                onSignOut()
            }
            // A failed deletion only closes the loading dialog.
            "error" -> isLoadingDialogVisible = false
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(
                text = stringResource(R.string.txt_explain_account_info),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = bodyTextStyle
            )
            SectionTitle(stringResource(R.string.name_account_info))
            // The onValueChange lambda ignores every edit, so these fields only display what
            // uiState supplies.
            InfoTextField(Modifier.fillMaxWidth().padding(16.dp), name, "", false, 1, onValueChange = {})
            SectionTitle(stringResource(R.string.email_account_info))
            InfoTextField(Modifier.fillMaxWidth().padding(16.dp), email, "", false, 1, onValueChange = {})
            SectionTitle(stringResource(R.string.phone))
            InfoTextField(Modifier.fillMaxWidth().padding(16.dp), phone, "", false, 1, onValueChange = {})
            // Free users get no plan, so the subscription row and the spacer above it are drawn
            // only when plan is non-null.
            if (plan != null) {
                Spacer(modifier = Modifier.height(32.dp))
                SettingsItem(
                    Modifier.padding(horizontal = 16.dp),
                    stringResource(R.string.subscription_heading),
                    stringResource(R.string.you_are_currently_on_plan, plan),
                    "",
                    onClick = { onClickSubscriptionsBtn() }
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // Sign-out runs at once with no confirmation, unlike deletion.
            PrimaryButton(stringResource(R.string.sign_out), true, { onClickSignOut() })
            OutlinedButton(
                onClick = { isDeleteDialogVisible = true },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = true,
                border = BorderStroke(3.dp, Color.White)
            ) {
                Text(text = stringResource(R.string.delete_account))
            }
        }
        // Dismissing the loading dialog only clears the local flag. A later "success" still calls
        // onSignOut.
        if (isLoadingDialogVisible) {
            LoadingDialog(onDismiss = { isLoadingDialogVisible = false })
        }
        if (isInfoDialogVisible) {
            InfoDialog(onDismiss = {})
        }
        // The confirm handler hides the dialog before calling onDeleteAccount, so the dialog is
        // already gone by the time the loading state arrives.
        if (isDeleteDialogVisible) {
            ConfirmDialog(
                dialogText = stringResource(R.string.sure_delete_account_7business_days),
                onConfirm = {
                    isDeleteDialogVisible = false
                    onDeleteAccount()
                },
                onDismiss = { isDeleteDialogVisible = false }
            )
        }
    }
}

@Composable
fun InfoDialog(
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Text(text = stringResource(id = R.string.text_include_error_info))
    }
}

@Composable
fun ConfirmDialog(
    dialogText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Cancel and an outside tap both go through onDismiss. Only the confirm button calls
    // onConfirm.
    CustomAlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.button_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.button_cancel))
            }
        },
        text = {
            Text(text = dialogText)
        }
    )
}
