package app.ui.dispatch
import timber.log.a
import n3.c

import android.graphics.drawable.Drawable

import androidx.lifecycle.viewModelScope

import app.auth.flow.LoginErrorState as ErrorEvent
import app.auth.flow.LoginSuccessJob
import app.auth.flow.PhoneSignInViewModel

import app.effects.DisposeAction

import app.shortcuts.ErrorHandlerCoroutine
import app.shortcuts.FlowDispatchLambda
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import app.auth.FailureWithError
import app.auth.AuthResult as Outcome
import app.auth.LoginSuccess as Success


import app.shortcuts.ShortcutDetailAction
import app.shortcuts.ShortcutDetailViewModel
import app.shortcuts.ShortcutListViewModel

import java.util.concurrent.ExecutorService


import kotlinx.coroutines.Dispatchers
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
import kr.c
import o3.a
import o3.c
import o3.d
import o3.f
import o3.g
import o3.s
import k3.a
import q3.h0
import q3.d
import canvasutil.z

// Built part of the merged class: the app's kinds and the library kinds that build (0, 1, 3, 5,
// 17-19 and the last branch). Its other library kinds (kotlinx.serialization, Compose foundation
// and runtime internals, Room, lifecycle) stand in DispatchFunctionLibraryKinds.kt, which stays
// out of the build: their libraries run their own copies, and no public call reaches what they
// inline (README).
// The app's kinds 16 (the phone login's code submit job) and 27 (a session view model's enabled
// switch) stand in DispatchFunctionUnbuilt.kt, which stays out of the build: no file constructs
// them, and what they need (TextSubmitJob, SessionViewModel with ActiveSession/SessionStatus) no
// file holds under any name.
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
            0 -> {
                val descriptor = receiver as SerialDescriptor
                val index = arg as Int
                // index must be a valid element index; the text is the element's name, then ": ",
                // then the serial name of the element's descriptor.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            1 -> {
                val drawable = receiver as Drawable
                val drawScope = arg as q3.d_2
                val canvas = drawScope.h0().z()
                // d() packs width and height as float bits in the high and low 32 bits; a
                // 100.7x50.2 scope gives bounds 0, 0, 100, 50.
                drawable.setBounds(
                    0, 0, Float.fromBits((drawScope.d() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.d() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(o3.c_2.a(canvas))
                Unit
            }
            3 -> {
                val descriptor = receiver as SerialDescriptor
                val index = arg as Int
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            5 -> {
                val scope = receiver as z1.a_2
                @Suppress("UNCHECKED_CAST")
                (arg as (z1.a_2) -> Any?).invoke(scope)
                Unit
            }
            9 -> {
                val viewModel = receiver as ShortcutDetailViewModel
                val text = arg as String
                // Runs on the IO dispatcher and returns before the action finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) { ShortcutDetailAction(viewModel, text).deleteShortcut() }
                Unit
            }
            10 -> {
                val viewModel = receiver as ShortcutListViewModel
                val text = arg as String
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.dataSource.deleteShortcut(text).catch(ErrorHandlerCoroutine(viewModel, null, 0) as suspend FlowCollector<Result<DeleteShortcutResponse>>.(Throwable) -> Unit).collect(FlowDispatchLambda(1, text, viewModel)) }
                Unit
            }
            14 -> {
                // The password-reset result (androidx.lifecycle.p_2 kind 6 builds this callback):
                // LoginEmailViewModel's one AuthResult handler, updateUiState.
                (receiver as app.auth.flow.LoginEmailViewModel).updateUiState(arg as Outcome)
                Unit
            }
            15 -> {
                val viewModel = receiver as PhoneSignInViewModel
                val result = arg as Outcome
                // A failure without a message throws at the !! below; an Outcome that is neither
                // failure nor Success throws NoWhenBranchMatchedException.
                if (result is FailureWithError) {
                    val error = result.error
                    Timber.a.d(error, "LoginLandingViewModel.onClickAppleLogin: Failure")
                    val message = error.message!!
                    viewModel.uiState.value = ErrorEvent(message)
                } else {
                    if (result !is Success) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.viewModelScope.launch(block = LoginSuccessJob(result, viewModel, null, 0))
                }
                Unit
            }
            17 -> {
                val executor = receiver as ExecutorService
                DisposeAction(executor, 2)
            }
            // A collection that contains itself prints a placeholder instead of recursing.
            18 -> if (arg === receiver as go.a_2) "(this Collection)" else arg.toString()
            19 -> {
                val map = receiver as go.f_2
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself prints a placeholder, which avoids endless
                // recursion.
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            else -> (receiver as kr.k).c(arg as Int)
        }
    }
}
