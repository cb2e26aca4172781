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
// The app's kinds 7 (OnboardingViewModel's repository.save(uri): the view model's repository is
// the audio player's state flow, which has no save) and 16 (allies.AllySelectionViewModel's ally
// update) stand in TaskContinuationUnbuilt.kt, out of the build: no file builds them, and
// AllySelectionViewModel and the save are held by no file nor shown in shape elsewhere.
class TaskContinuation : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * The resume point of the running block. It is 0 on the first step, and each branch stores the
     * next value just before a call that may suspend, so the next invokeSuspend carries on past
     * that call. Each branch accepts only its own label values (kind 6: 0 to 2, kind 10: 0 to 2,
     * kind 17: 0 to 3); any other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. create passes it on to the new instance, so a coroutine started from
     * this object runs the same branch. Values other than 6, 8, 10, 11, 15 and 17 reach the else
     * cases, and create turns them into kind 18.
     */
    @JvmField
    val kind: Int

    /**
     * Serves two roles. Kinds 6, 8 and 15 get an input here from the constructor. Kinds 10, 11, 17
     * and 18 use it to keep a local value across a suspension: the scope, the state flow, the
     * chosen ally and the fetched result. Each branch writes it before suspending and reads it
     * back on resume.
     */
    @JvmField
    var captured: Any? = null

    /**
     * The receiver object of the block. Each branch casts it to its own type, so a target of the
     * wrong type fails with ClassCastException at the first cast.
     */
    @JvmField
    val target: Any?

    constructor(captured: Any?, target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        // Used by kinds 6, 8 and 15, which need two objects from the start.
        this.kind = kind
        this.captured = captured
        this.target = target
    }

    /**
     * Leaves captured null. Kinds 10, 11, 17 and the else kind fill it in later, from create or
     * while running.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each call returns a fresh instance with label 0, so a reused coroutine starts from the top.
     * Only kind 10 keeps the value argument (the CoroutineScope passed in by invoke) as captured;
     * every other kind drops it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            6 -> return TaskContinuation(captured as MutableState, target as MutableState, completion, 6)
            8 -> return TaskContinuation(captured as OnboardingViewModel, target as File, completion, 8)
            10 -> {
                val continuation = TaskContinuation(target as ModelHolder, completion, 10)
                continuation.captured = value
                return continuation
            }
            11 -> return TaskContinuation(target as LoadingViewModel, completion, 11)
            15 -> return TaskContinuation(captured as AllyUiModel, target as AllyEditSettingsViewModel, completion, 15)
            17 -> return TaskContinuation(target as SharedAllyUserUseCase, completion, 17)
            else -> return TaskContinuation(target as UserManagementUseCase, completion, 18)
        } // switch
    }

    /**
     * Every branch does the same thing. It casts p1 to CoroutineScope and p2 to Continuation,
     * builds a fresh instance through create, and runs its first step with Unit. The result is
     * either COROUTINE_SUSPENDED or the block's final value, and a p1 that is not a CoroutineScope
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            6 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            8 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            10 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            11 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            15 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            17 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
        } // switch
    }

    /**
     * Folds the Result into one untyped value: a success is unwrapped, and a failure goes through
     * j7.e_2.l. The private step below then takes a single argument for both outcomes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            6 -> {
                // Kind 6 waits 5000 ms and sets captured to true, then waits a further 9000 ms and
                // sets target to true. Target therefore turns true about 14 s after the start.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwOnFailure(result)
                        (target as MutableState).setValue(true)
                        return Unit
                    }
                    // Resuming from the first delay falls through to the shared code after this
                    // if, which sets captured and starts the second wait.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // When delay suspends, it returns COROUTINE_SUSPENDED. The block then returns
                    // at once and is resumed later with label already set to 1.
                    if (Coroutines.delay(5000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (captured as MutableState).setValue(true)
                label = 2
                if (Coroutines.delay(9000L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                (target as MutableState).setValue(true)
                return Unit
            }
            // Kind 8 opens the file's URI through the view model and waits 2000 ms. It then opens
            // the entry at index 2 of mediaPlayer if one exists. For example, with three entries
            // it opens index 2; with two entries it opens nothing more.
            8 -> {
                val viewModel = captured as OnboardingViewModel
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Uri.fromFile gives a file-scheme URI for the path, as a string.
                    val fileUri = Uri.fromFile(target as File).toString()
                    viewModel.openUrl(fileUri)
                    label = 1
                    if (Coroutines.delay(2000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A size greater than 2 is what ensures that index 2 exists before the get.
                if (viewModel.mediaPlayer.size > 2) {
                    val thirdUri = (viewModel.mediaPlayer[2] as Uri).toString()
                    viewModel.openUrl(thirdUri)
                }
                return Unit
            }
            // Kind 10 looks up the "inputs" feature of the session and awaits checkSensorsEnabled
            // to get a flow. It then collects that flow into an InputsObserver built on the
            // holder. Any Exception at labels 1 or 2, or from the body at label 0, is caught and
            // logged rather than thrown.
            10 -> {
                val holder = target as ModelHolder
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // At label 0 the failure check runs outside the try, so a failed first step throws
                // out of the block. At labels 1 and 2 the check runs inside the try, so a failure
                // there is logged instead.
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // Holds the scope that create stored. It is written back to captured before each
                // suspension so that it is still there on resume.
                val scope = captured as CoroutineScope
                val error: Exception = try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val output: Any?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            output = result
                        } else {
                            // A missing feature returns Unit at once, with no log entry.
                            val node = (holder.primary as ModelHolder).requireSession().features["inputs"] as Node? ?: return Unit
                            captured = scope
                            label = 1
                            // Runs the call with this instance as its continuation. If it
                            // suspends, the flow arrives later as result, with label set to 1.
                            output = suspend { node.checkSensorsEnabled() }.startCoroutineUninterceptedOrReturn(this)
                            if (output === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // A null flow ends the block quietly, the same way a missing feature does.
                        val source: Flow<Any?> = output as Flow<Any?>? ?: return Unit
                        val observer = InputsObserver(holder, 19)
                        captured = scope
                        label = 2
                        // At label 2 the collect is in progress, and the observer receives each
                        // value the flow emits.
                        if (suspend { source.collect(observer) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Collecting never completes normally
                    throw KotlinNothingValueException()
                } catch (e: Exception) {
                    e
                }
                // Reached in two cases: when the collect returns and the
                // KotlinNothingValueException below is thrown, and when any caught step fails. The
                // tag is the simple name of the scope's runtime class.
                Log.e(scope::class.simpleName, "init exception $error")
                return Unit
            }
            // Kind 11 awaits repository.isPaidUser() and writes the answer into the view model's
            // source state flow. captured keeps that flow while the call is suspended.
            11 -> {
                val state = label
                val stateHolder: MutableStateFlow<Any?>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    stateHolder = captured as MutableStateFlow<Any?>
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = target as LoadingViewModel
                    stateHolder = viewModel.source
                    val loader = viewModel.repository
                    captured = stateHolder
                    label = 1
                    value = suspend { loader.isPaidUser() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Any value the call returns is stored as it is, since the flow is typed Any?.
                stateHolder.value = value
                return Unit
            }
            // Kind 15 marks isDeleting true and runs DeleteAllyBlock on the IO dispatcher. It
            // clears isDeleting in every outcome it reaches. Success(true) sets allyDeleted to
            // true; Success(false) or any non-Success result calls showError(true).
            15 -> {
                val ally = captured as AllyUiModel
                val viewModel = target as AllyEditSettingsViewModel
                // Read before the label check, so each resume takes the same state holder from the
                // view model again.
                val isDeleting = viewModel.isDeleting
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    Timber.e("AllyEditSettingsViewModel.deleteAlly: $ally")
                    isDeleting.setValue(true)
                    val deleteAllyUseCase = viewModel.deleteAllyUseCase
                    label = 1
                    // The delete runs on Dispatchers.IO. When withContext suspends, its
                    // ResultModel later arrives as result with label 1.
                    response = Coroutines.withContext(
                        Dispatchers.IO,
                        DeleteAllyBlock(ally, deleteAllyUseCase, null, 2),
                        this
                    )
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = response as ResultModel<*>
                if (outcome is Success<*>) {
                    isDeleting.setValue(false)
                    // The Success data must be a Boolean; any other type throws
                    // ClassCastException.
                    if (!(outcome.data as Boolean)) {
                        viewModel.showError(true)
                    } else {
                        (viewModel.allyDeleted as MutableStateFlow<Any?>).value = true
                    }
                } else {
                    isDeleting.setValue(false)
                    viewModel.showError(true)
                }
                return Unit
            }
            // Kind 17 returns Success(true) at once if an ally is already selected. Otherwise it
            // loads all allies and takes one through ListHelpers.elementOrNull. If it gets none,
            // it also returns Success(true). If it gets one, it runs the m0_2 block on IO with
            // that ally and the use case. Exceptions thrown inside the try become ErrorResult.
            17 -> {
                val useCase = target as SharedAllyUserUseCase
                val dataSource = useCase.userDb
                val state = label
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    Timber.e("SharedAllyUserUseCase: Handling no selected ally.")
                }
                // On resume at label 3, newAlly is restored from captured so that the success log
                // can still name it.
                var newAlly: AllyUiModel? = if (state == 3) captured as AllyUiModel else null
                val error: Exception = try {
                    val updateResult: Any?
                    if (state == 3) {
                        ResultChecks.throwOnFailure(result)
                        updateResult = result
                    } else {
                        val allies: Any?
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            allies = result
                        } else {
                            val selected: Any?
                            if (state == 1) {
                                ResultChecks.throwOnFailure(result)
                                selected = result
                            } else {
                                label = 1
                                selected = suspend { dataSource.getSelectedAlly() }.startCoroutineUninterceptedOrReturn(this)
                                if (selected === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // A non-null selection means there is nothing to replace, so the block
                            // returns success without loading the list.
                            if ((selected as AllyUiModel?) != null) {
                                return Success(true)
                            }
                            label = 2
                            allies = suspend { dataSource.getAllAllies() }.startCoroutineUninterceptedOrReturn(this)
                            if (allies === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // The list result is cast to List<*>, and the element to AllyUiModel; a
                        // null element takes the no-allies path below.
                        newAlly = ListHelpers.elementOrNull(allies as List<*>) as AllyUiModel?
                        if (newAlly == null) {
                            Timber.e("No allies available to select after deletion.")
                            return Success(true)
                        }
                        Timber.e("Selecting new ally: $newAlly")
                        // Stored before the suspension so that it survives until the log line at
                        // label 3.
                        captured = newAlly
                        label = 3
                        updateResult = Coroutines.withContext(
                            Dispatchers.IO,
                            androidx.lifecycle.m0_2(null, newAlly, useCase, null, 19),
                            this
                        )
                        if (updateResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val outcome = updateResult as ResultModel<*>
                    // An ErrorResult is returned as a new ErrorResult with the same exception,
                    // after a debug log. Any other result counts as success.
                    if (outcome is ErrorResult<*>) {
                        Timber.d(outcome.exception, "Failed to update selection after deleting selected ally.")
                        return ErrorResult<Any>(outcome.exception)
                    }
                    Timber.e("Successfully selected new ally: $newAlly")
                    return Success(true)
                } catch (e: Exception) {
                    e
                }
                Timber.d(error, "Error handling deleted selected ally")
                return ErrorResult<Any>(error)
            }
            else -> {
                // The else kind first requires a logged-in user. It fetches the user bio through
                // runOnIoDispatcher and checks that the response has an aboutYou. It maps that
                // value to a UserBioModel, inserts it, and returns Success holding the aboutYou
                // from the response.
                val useCase = target as UserManagementUseCase
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // At label 2 the fetched Success is restored from captured, because the insert's
                // own result is not used.
                var response: ResultModel<*>? = if (state == 2) captured as Success<*> else null
                val error: Exception = try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val fetched: Any?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            fetched = result
                        } else {
                            // A user who is not logged in gets an ErrorResult with no network call
                            // and no log entry.
                            if (!useCase.firebaseAuthWrapper.isUserLoggedIn()) {
                                return ErrorResult<Any>(IllegalStateException("user not logged in"))
                            }
                            // If getCurrentUser returns null here, the NullPointerException is an
                            // Exception, so the catch below turns it into an ErrorResult.
                            val user = useCase.firebaseAuthWrapper.getCurrentUser()!!
                            val uid = user.uid
                            val apiClient = useCase.userDataRepo
                            label = 1
                            // The request is named "getUserBio" for runOnIoDispatcher. Its
                            // ResultModel comes back either now or on resume at label 1.
                            fetched = suspend {
                                apiClient.runOnIoDispatcher(
                                UserBioRequest(apiClient, uid, 4),
                                "getUserBio")
                            }.startCoroutineUninterceptedOrReturn(this)
                            if (fetched === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val fetchedResult = fetched as ResultModel<*>
                        response = fetchedResult
                        if (fetchedResult !is Success<*>) {
                            // A ResultModel that is neither Success nor ErrorResult fails this
                            // cast. The ClassCastException is caught below and also becomes an
                            // ErrorResult.
                            return ErrorResult<Any>((fetchedResult as ErrorResult<*>).exception)
                        }
                        // A Success whose aboutYou is null still counts as a failure, with the
                        // message "null response".
                        if ((fetchedResult.data as UserBioResponse).aboutYou == null) {
                            return ErrorResult<Any>(IllegalStateException("null response"))
                        }
                        val dataSource = useCase.userDbRepo
                        val model: UserBioModel = UserBioMapper.toUserBioModel((fetchedResult.data as UserBioResponse).aboutYou!!)
                        // The fetched Success is kept across the insert's suspension, so the
                        // return below can use it.
                        captured = fetchedResult
                        label = 2
                        if (suspend { dataSource.insertUserBio(model) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Returns the aboutYou that was fetched, not the result of the insert; the
                    // insert only has to finish without throwing.
                    return Success(((response as Success<*>).data as UserBioResponse).aboutYou)
                } catch (e: Exception) {
                    e
                }
                // Any Exception from the fetch, the mapping or the insert is logged and returned
                // as an ErrorResult rather than rethrown.
                Timber.d(error, "UserManagementUseCase.fetchUserBio: ")
                return ErrorResult<Any>(error)
            }
        } // switch
    }
}
