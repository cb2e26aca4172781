package app.ui
import timber.log.a
import app.ui.EventDispatcher as ValueCollector
import app.ui.OnboardingViewModel as EventViewModel

import app.account.AccountViewModel
import app.auth.flow.LoginPhoneViewModel as SessionViewModel
import app.bio.UserBioSettingsViewModel as UserBioSettingViewModel
import app.history.ConversationHistoryUiState
import app.chat2.StateViewModel as ConversationHistoryViewModel
import app.screen.ContentState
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
import t2.a as T2A
import s4.a as S4A
import w3.a as W3A

/**
 * The app kind of the merged class MultiStateContinuation that can't be built
 * (MultiStateContinuation.kt builds the others; MultiStateContinuationLibraryKinds.kt holds the
 * library kinds). Left out of the build: no file (src/main/java, adapters, held dirs) constructs
 * kind 9, and it needs app.screen.ContentState, a state with a player whose R8-named members
 * (player?.i?.e()) no file holds under any name (components.ContentState, the content slot's
 * empty/ready/error state, has no player).
 */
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
      9 -> {
        val state = (target as t2.w0_2).value
        // Only ContentState reaches the player call; any other state does nothing.
        if (state is ContentState) {
          state.player?.i?.e()
        }
        Unit
      }
      else -> Unit
    }
  }
}
