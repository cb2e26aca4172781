package app.ui.dispatch
import timber.log.a
import n3.c

import android.graphics.drawable.Drawable

import androidx.lifecycle.viewModelScope

import app.auth.flow.LoginErrorState as ErrorEvent
import app.auth.flow.LoginLoadingState as LoadingState
import app.auth.flow.LoginPhoneViewModel
import app.auth.flow.LoginSuccessJob
import app.auth.flow.PhoneSignInViewModel

import app.effects.DisposeAction

import app.jobs.TextSubmitJob
import app.shortcuts.ErrorHandlerCoroutine
import app.shortcuts.FlowDispatchLambda
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import app.auth.FailureWithError
import app.auth.AuthResult as Outcome
import app.auth.LoginSuccess as Success

import app.session.ActiveSession
import app.session.SessionStatus
import app.session.SessionViewModel

import app.shortcuts.ShortcutDetailAction
import app.shortcuts.ShortcutDetailViewModel
import app.shortcuts.ShortcutListViewModel

import java.util.concurrent.ExecutorService


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlinx.serialization.descriptors.SerialDescriptor

import timber.log.Timber
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.s
import t2.k
import t2.m
import t2.z
import b3.j
import o3.b
import kr.c as krC
import o3.a as o3A
import o3.c as o3C
import o3.d
import o3.f as o3F
import o3.g as o3G
import o3.s as o3S
import k3.a as k3A
import q3.h0
import q3.d as q3D
import canvasutil.z as canvasZ

// The app kinds of the merged class DispatchFunction that can't be built (DispatchFunction.kt builds
// the others; DispatchFunctionLibraryKinds.kt holds the library kinds). Left out of the build: no
// file (src/main/java, adapters, held dirs) constructs kind 16 or 27, and each needs app code
// that no file holds under any name and whose shape its one use does not show: 16 the suspend job
// app.jobs.TextSubmitJob (kind 19 of a merged job class: what LoginPhoneViewModel does with the
// submitted text); 27 an app.session.SessionViewModel (settings.setEnabled, a state flow of
// ActiveSession with a SessionStatus).
/**
 * Single-argument function whose body is selected by [kind]; [receiver] is the
 * value the selected body works on.
 */
class DispatchFunction(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The body is picked by kind, and receiver and arg are cast to what that branch expects, so a
     * mismatched type throws ClassCastException. Any kind above 28 falls to the last branch, which
     * reads arg as an Int.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            16 -> {
                val viewModel = receiver as LoginPhoneViewModel
                val text = arg as String
                // Loading is set before the job launches, so the state shows it before any result
                // arrives.
                viewModel.uiState.value = LoadingState
                viewModel.viewModelScope.launch(block = TextSubmitJob(viewModel, text, null, 19))
                Unit
            }
            27 -> {
                val viewModel = receiver as SessionViewModel
                val enabled = arg as Boolean
                viewModel.settings.setEnabled(enabled)
                val state = viewModel.state
                val current = state.value
                // An active session keeps its status and anything else becomes Idle. The update
                // lambda ignores its argument, so it writes a value read before the update.
                if (current is ActiveSession) {
                    state.update { ActiveSession(current.status) }
                } else {
                    val idle = ActiveSession(SessionStatus.Idle)
                    state.update { idle }
                }
                Unit
            }
            else -> Unit
        }
    }
}
