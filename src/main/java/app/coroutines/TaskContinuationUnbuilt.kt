// KotlinNothingValueException (kind 10's end after a collect that never completes) is @PublishedApi internal in the stdlib.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutines

import android.net.Uri
import android.util.Log

import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import app.util4.ResultModel
import app.util4.ErrorResult
import com.cysarex.assistant.user.UserBioResponse

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers




import state.MutableState

import timber.log.Timber

import app.util4.Success
import app.ally.ui.AllyEditorViewModel as AllyEditSettingsViewModel
import allies.AllySelectionViewModel
import app.userdata.runOnIoDispatcher
import app.userdata.UserIdRequestLambda as UserBioRequest
import app.ui.EventDispatcher as InputsObserver
import coroutinesupport.Coroutines
import deletion.DeleteAllyBlock
import lambdas.SuspendBlock
import lists.ListHelpers
import app.internal2.MultiDispatcher as ModelHolder
import app.bluetooth.SensorFeature as Node
import ally.ui.OnboardingViewModel
import results.ResultChecks
import app.sync.AllyManagementUseCase as SharedAllyUserUseCase
import app.sync.UserBioRepository as UserManagementUseCase
import app.userdb.AllyMapper as UserBioMapper
import ally.ui2.AllyViewModel as LoadingViewModel
import t2.e
import t2.getValue
import t2.setValue

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs.
 */
// The merged class's library kinds 0 to 3 (kotlinx.coroutines' own flow and channel lambdas) and
// 12, 13 and 19 (Firebase Sessions: lifecycle setup, session update, remote settings) stand in
// TaskContinuationLibraryKinds.kt, which stays out of the build: kotlinx.coroutines runs its own
// copies of internal code, and Firebase Sessions is not served (README). LiveKit's kinds 4 and 5
// (CoroutineSdpObserver.awaitCreate and awaitSet: its private stateLock, outcomes and pending lists)
// and 9 (Room.connect's launch of the private emitWhenConnected) stand there too. Kind 14 (Compose
// foundation's text-selection tap detection: a PointerInputScope and a foundation.text.selection
// state, built by the foundation lambda that app.solos.MultiCaseCoroutine's last kind copies) stands
// there too: it reaches foundation-internal selection members, and foundation runs its own copy.
// Kind 18, the last kept kind, now takes the else branch.
// The app's kinds 7 and 16 of app.coroutines.TaskContinuation, kept out of the build (README):
// nothing builds them; kind 7 calls save(uri) on OnboardingViewModel.repository (the audio
// player's state flow, which has no such member) and kind 16 reads allies.AllySelectionViewModel
// (isUpdating, sharedAllyUserUseCase, selectedAlly.flow), a class no file holds. The other app
// kinds stand in TaskContinuation.kt, the library kinds in TaskContinuationLibraryKinds.kt.
class TaskContinuation : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 on a fresh instance and is set just before each
     * suspending call to the step that should follow it, so a resume skips the work already done.
     * Any label the current kind never sets throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chosen at construction and passed unchanged by create. It selects the branch in invoke and
     * invokeSuspend.
     */
    @JvmField
    val kind: Int

    /**
     * Holds either the constructor argument or the value passed to create. Kinds 10, 11, 17 and 18
     * also use it to keep a local across a suspension, overwriting the original.
     */
    @JvmField
    var captured: Any? = null

    /**
     * The fixed receiver of the block, cast to the type each kind expects.
     */
    @JvmField
    val target: Any?

    constructor(captured: Any?, target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.target = target
    }

    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 0–3, 10 and the last kind store the incoming value in captured. The other kinds ignore
     * it and copy captured from this instance. Any kind above 18 comes back as kind 19.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            7 -> return TaskContinuation(captured as OnboardingViewModel, target as Uri, completion, 7)
            16 -> return TaskContinuation(captured as AllySelectionViewModel, target as AllyUiModel, completion, 16)
            else -> return TaskContinuation(target as UserManagementUseCase, completion, 18)
        } // switch
    }

    /**
     * Entry point for both arguments. It builds a fresh instance through create, so label starts
     * at 0, then runs it once. Each kind casts p1 to the type its block expects, and a wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            7 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            16 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
        } // switch
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            7 -> {
                val state = label
                val error: Exception
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The outcome of save is checked inside try, so a failed save is logged, not
                    // rethrown. Only Exception is caught.
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    // A failure delivered before the block starts is thrown outside the try and is
                    // not logged.
                    ResultChecks.throwOnFailure(result)
                    error = try {
                        val repository = (captured as OnboardingViewModel).repository
                        val uri = target as Uri
                        label = 1
                        if (repository.save(uri, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                Timber.d(error, "OnboardingViewModel.onSuccess: ")
                return Unit
            }
            16 -> {
                val viewModel = captured as AllySelectionViewModel
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        viewModel.isUpdating.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    viewModel.isUpdating.setValue(true)
                    val useCase = viewModel.sharedAllyUserUseCase
                    // The current selection is read before the call switches to Dispatchers.IO, so
                    // the update works from the selection as it was at the start.
                    val current = viewModel.selectedAlly.flow.getValue() as AllyUiModel?
                    val model = target as AllyUiModel
                    label = 1
                    try {
                        if (Coroutines.withContext(
                                Dispatchers.IO,
                                androidx.lifecycle.m0_2(current, model, useCase, null, 19),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        viewModel.isUpdating.setValue(false)
                        throw e
                    }
                }
                // The result of the update is ignored; only the flag is cleared.
                viewModel.isUpdating.setValue(false)
                return Unit
            }
            else -> return Unit
        } // switch
    }
}
