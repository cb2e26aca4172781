/*
 * Carries out the screen's side effects for back presses and connection-state changes.
 * handleBackPress branches on the ScanCallback2 mode in uiState. Through the view model and
 * navigator it ends the session, shows feedback, moves to Onboarding or Home, or opens an external
 * link. handleConnectionState maps a ResultModel onto the error text and connected flag that the
 * screen observes, and it fires the connect or disconnect callbacks.
 */
package app.selvoro

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.cysarex.assistant.tools.firebase.AllyUserCallback
import app.audio.AssistantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.FirebaseAuthWrapper
import app.chat.RateLimitStatus as DialogState
import timber.log.Timber
import app.util4.ErrorResult as Failure
import app.util4.ResultModel
import app.util4.Success
import app.util4.SyncIdle
import app.util4.SyncLoading
import w3.ConnectionTarget
import t2.e

class ScreenEffectHandler(
    private val context: Context,
    private val viewModel: SelvoRoViewModel,
    private val flag: Boolean,
    private val navigator: NavController,
    private val repository: AssistantRepository,
    private val action: FirebaseAuthWrapper,
    private val uiState: MutableState<ScanCallback2>,
    private val sessionHolder: MutableIntState
) {
    suspend fun handleBackPress() {
        Timber.e(".SelvoRoScreen: selvoRoUiState ${uiState.value}")
        when (uiState.value) {
            ChatIdleState -> {
                Timber.e(".SelvoRoScreen: onbackPress")
                // The mode is reset first; on the flag path it is set again, to Onboarding, after
                // teardown has started.
                viewModel.setScreenMode(ScanCallback2.None)
                if (flag) {
                    val userId = action.getCurrentUser()
                        ?.uid ?: ""
                    val firestoreHelper = repository.firestoreHelper
                    // Snapshot results and the blank-ID error both go to
                    // repository.onAllyUserResult.
                    val callback = AllyUserCallback { result -> repository.onAllyUserResult(result) }
                    // A missing user gives a blank ID, which is reported as an error instead of
                    // being used in a Firestore query.
                    if (userId.isBlank()) {
                        callback.onResult(IllegalStateException("Blank UserId"))
                    } else {
                        // Listens to the signed-in user's document and keeps the registration
                        firestoreHelper.registration = firestoreHelper.firestore
                            .collection("ally_users")
                            .document(userId)
                            .addSnapshotListener { snapshot, error ->
                                firestoreHelper.onAllyUserSnapshot(snapshot, error, callback)
                            }
                    }
                    // endSession runs in the view model's scope and is not awaited, so Onboarding
                    // is set before the session has finished ending. The chat's service shuts down.
                    viewModel.viewModelScope.launch { viewModel.endSession() }
                    viewModel.sendGracefulShutdown()
                    viewModel.setScreenMode(ScanCallback2.Onboarding)
                } else {
                    // A value above 3 shows the feedback dialog instead of leaving: a value of 4
                    // shows it, while 3 ends the session and pops back.
                    if (sessionHolder.intValue > 3) {
                        viewModel.setDialogState(DialogState.SimpleFeedback)
                    } else {
                        // Leaving ends the session and shuts the chat's service down.
                        viewModel.stateHolder.requestSessionEnd()
                        viewModel.sendGracefulShutdown()
                        // Popping comes after the end request and the shutdown, so leaving this
                        // way never skips teardown.
                        navigator.popBackStack()
                    }
                }
            }

            // Before the chat starts (a denied microphone keeps it from starting), back leaves; what
            // was typed is cleared, as the other ways out clear it.
            ScanCallback2.None -> {
                viewModel.chatState.clear()
                navigator.popBackStack()
            }
            ScanCallback2.Onboarding -> {
                viewModel.setScreenMode(ScanCallback2.None)
                // Popping up to OnboardingScreen1 inclusively removes the onboarding screens, so
                // pressing back on Home does not return to them.
                navigator.navigate(
                    "Home",
                    NavOptions.Builder()
                        .setPopUpTo("OnboardingScreen1", inclusive = true)
                        .build())
            }

            ScanCallback2.Navigate -> {
                Timber.e(".SelvoRoScreen: Navigating to EA")
                // Opens the link in whatever app handles ACTION_VIEW for it, then resets the mode
                // so the next back press takes the None branch.
                Intent(
                    Intent.ACTION_VIEW,
                    "https://app-link.example/".toUri()
                ).apply {
                    context.startActivity(this)
                }
                viewModel.setScreenMode(ScanCallback2.None)
            }
        }
    }

    suspend fun handleConnectionState(
        state: ResultModel<*>,
        onConnected: (Boolean) -> Unit,
        connectFlag: Boolean,
        scope: CoroutineScope,
        onDisconnected: () -> Unit,
        errorMessage: MutableState<String?>,
        connectedState: MutableState<Boolean>,
        connectionTarget: ConnectionTarget
    ) {
        Timber.e(".VoiceInputScreen: connectionState: $state")
        // Loading changes nothing, so the previous error text and connected flag stay on screen;
        // idle clears the error to empty text.
        when (state) {
            is Failure -> {
                errorMessage.value = state.exception.message
                connectedState.value = false
            }

            SyncIdle -> errorMessage.value = ""
            SyncLoading -> Unit
            is Success -> {
                // A Success must carry a Boolean; any other value makes this cast throw.
                val isConnected = state.value as Boolean
                if (isConnected) {
                    onConnected(connectFlag)
                    // This is not awaited, so connectedState below is set before the target's
                    // onConnected finishes.
                    scope.launch { connectionTarget.onConnected() }
                } else {
                    onDisconnected()
                }
                // This is set after the callbacks, so while they run they still read the previous
                // value.
                connectedState.value = isConnected
            }
        }
    }
}
