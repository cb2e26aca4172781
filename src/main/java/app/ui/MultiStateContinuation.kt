package app.ui
import timber.log.a
import app.ui.EventDispatcher as ValueCollector
import app.ui.OnboardingViewModel as EventViewModel

import app.auth.flow.PhoneSignInViewModel as AccountViewModel
import app.auth.flow.LoginPhoneViewModel as SessionViewModel
import app.bio.UserBioSettingsViewModel as UserBioSettingViewModel
import app.history.ConversationHistoryUiState
import app.chat2.StateViewModel as ConversationHistoryViewModel
import app.shortcuts.FetchShortcutsContinuation as ShortcutFetchBlock
import app.shortcuts.ErrorHandlerCoroutine as ShortcutListAction
import com.cysarex.assistant.settings.shortcuts.FetchShortcutsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.shortcuts.LoadingState
import app.shortcuts.ErrorState
import app.shortcuts.ShortcutListViewModel
import app.livekit.ClientManager as StreamSource
import app.livekit.WebRtcManager as StreamViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import t2.i
import t2.g
import t2.h
import t2.e
import t2.r
import t2.a
import s4.a
import w3.a

/**
 * The app's coroutine bodies of a merged class (kinds 0, 1, 5, 8, 11, 12, 24 and the
 * conversation-history refresh). Its library kinds (4, 6, 7, 13, 17 and 26 among
 * them: unidentified R8 names, Room and animation internals) stand in MultiStateContinuationLibraryKinds.kt,
 * which stays out of the build: they inline internal members of Compose (foundation, material3,
 * animation, pointer input) and LiveKit that no public call reaches; those libraries run their own
 * copies (README).
 */
// The app's kind 9 (a content state's player call) stands in MultiStateContinuationUnbuilt.kt, which
// stays out of the build: no file constructs it, and its app.screen.ContentState (player?.i?.e())
// no file holds under any name.
// Runs one of several coroutine bodies, chosen by [kind], against the captured [target].
class MultiStateContinuation(private val target: Any?, private val kind: Int) : suspend (Any?) -> Any? {

  /**
   * The form the launch sites use: target, the completion (null there, since the coroutine
   * builder supplies its own), then kind.
   */
  constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, kind)

  /**
   * Any kind above 28 falls through to the conversation-history refresh, and a target of the wrong
   * type fails at its cast with ClassCastException.
   */
  override suspend fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> {
        val viewModel = target as EventViewModel
        viewModel.session.stateFlow.collect(ValueCollector(viewModel, 0))
      }
      1 -> {
        val viewModel = target as StreamViewModel
        (viewModel.clientManager as StreamSource).readOnlyWebRtcState.collect(ValueCollector(viewModel, 2))
      }
      5 -> {
        val viewModel = target as UserBioSettingViewModel
        viewModel.uiState = viewModel.uiState.copy(isLoading = true)
        withContext(Dispatchers.IO, qr.v0_2(viewModel.repository, null, 18) as suspend CoroutineScope.() -> Any?)
        // isLoading is reset only on normal return, so an exception from the IO block leaves it
        // true.
        viewModel.uiState = viewModel.uiState.copy(isLoading = false)
        Unit
      }
      8 -> {
        val viewModel = target as ShortcutListViewModel
        val uiState = viewModel._uiState
        try {
          // Loading is published inside the try, so a failure while fetching or collecting
          // replaces it with Error.
          uiState.update { LoadingState }
          val shortcuts = flow<Result<FetchShortcutsResponse>> { ShortcutFetchBlock(viewModel.dataSource)(this) }
          shortcuts.catch(ShortcutListAction(viewModel, null, 1) as suspend FlowCollector<Result<FetchShortcutsResponse>>.(Throwable) -> Unit).collect(ValueCollector(viewModel, 5))
        } catch (e: Exception) {
          if (e is CancellationException) throw e
          Timber.a.d(e, "ShortcutListViewModel.refreshShortcutList: Unexpected error")
          // A null exception message falls back to fixed text, so the Error state always has text.
          uiState.update { ErrorState(e.message ?: "Unexpected error occurred") }
        }
        Unit
      }
      11 -> {
        // The login landing's view model (PhoneSignInViewModel: the same auth wrapper and data
        // store as kind 12's phone login, without its resend timer), reset the way kind 12 resets.
        val viewModel = target as AccountViewModel
        viewModel.sessionStore.preferenceStore.clearUserPreferences()
        viewModel.authRepository.signOut()
        Unit
      }
      12 -> {
        val viewModel = target as SessionViewModel
        viewModel.resendTimer.cancel()
        viewModel.sessionStore.preferenceStore.clearUserPreferences()
        viewModel.authRepository.signOut()
        Unit
      }
      24 -> {
        val controller = target as w3.a_2
        controller.a(0)
        delay(500L)
        controller.a(0)
        Unit
      }
      else -> {
        val viewModel = target as ConversationHistoryViewModel
        val repository = viewModel.historyRepository
        val uiState = viewModel.stateFlow
        try {
          uiState.update { ConversationHistoryUiState.Loading }
          val token = viewModel.userPreferences.getBearerToken()
          if (token.isNullOrBlank()) {
            uiState.update { ConversationHistoryUiState.Error("Authentication required - no valid auth token") }
            return Unit
          }
          repository.getConversationHistoryList(token, 1)
          uiState.update { ConversationHistoryUiState.Loaded }
        } catch (e: HttpException) {
          val message = repository.parseApiError(e.response()?.errorBody())
          Timber.a.d(e, "ConversationHistoryRepo.getConversationHistoryList: $message")
          uiState.update { ConversationHistoryUiState.Error(message) }
        } catch (e: Exception) {
          if (e is CancellationException) throw e
          uiState.update { ConversationHistoryUiState.Error(e.message) }
        }
        Unit
      }
    }
  }
}
