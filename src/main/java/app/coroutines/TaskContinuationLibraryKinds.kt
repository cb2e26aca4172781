package app.coroutines

import wr.g
import android.net.Uri
import android.util.Log

import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.tools.network.ResultModel
import com.cysarex.assistant.user.UserBioResponse

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import app.ui.compose.TapHandler
import app.ui.compose.TapTargetState

import app.background.GestureDetection

import org.json.JSONException
import org.json.JSONObject

import state.BackgroundStateListener
import state.MutableState

import timber.log.Timber

import accounts.AccountUser
import allies.AllyEditSettingsViewModel
import allies.AllySelectionViewModel
import api.ApiClient
import api.UserBioRequest
import assistant.AssistantEvent
import assistant.InputsObserver
import channels.FlowOperator
import channels.ProducerBlock
import collectors.ForwardingCollector
import continuations.Waiter
import coroutinesupport.CancellableWaiter
import coroutinesupport.Coroutines
import deletion.DeleteAllyBlock
import dependencies.SubscriberRegistry
import input.PointerScope
import lambdas.SuspendBlock
import lists.ListHelpers
import locks.Lock
import models.ModelHolder
import nodes.Node
import ally.ui.OnboardingViewModel
import outcomes.Outcome
import pending.PendingResults
import platform.SuspendHelpers
import producers.ProducerScope
import results.ResultChecks
import sessions.SessionData
import sessions.SessionPublisher
import sessions.SessionRepository
import sessions.SessionSource
import sessions.SessionUpdateBlock
import sessions.SessionsInitializer
import sessions.SessionsSetup
import settings.RemoteSettings
import settings.SessionConfigs
import subscription.Subscriber
import tasks.PublishSessionBlock
import ui.UiTarget
import usecases.SharedAllyUserUseCase
import usecases.UserManagementUseCase
import userdata.UserBioMapper
import viewmodels.LoadingViewModel
import t2.e
import t2.getValue
import t2.setValue

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs.
 */
// TaskContinuation's library kinds, out of the build (left-out.txt, README): 0 to 3 are
// kotlinx.coroutines' own lambdas (shared-flow collect, channelFlow producer, channel-flow operator,
// flow emit) over its internal classes; 12, 13 and the else kind 19 are Firebase Sessions (lifecycle
// listening setup, fallback session update, remote settings parsing), a library that is not served;
// 14 is Compose foundation's text-selection tap detection (detectTapGestures over a
// foundation.text.selection state), which reaches foundation-internal members; 4 and 5 are LiveKit's
// CoroutineSdpObserver.awaitCreate and awaitSet blocks (its private stateLock, createOutcome/setOutcome
// and pendingCreate/pendingSets) and 9 is LiveKit Room.connect's launch of its private
// emitWhenConnected(event).
// The app's kinds are built in TaskContinuation.kt.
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
            0 -> {
                val continuation = TaskContinuation(target as SharedSource, completion, 0)
                continuation.captured = value
                return continuation
            }
            1 -> {
                val continuation = TaskContinuation(target as ProducerBlock, completion, 1)
                continuation.captured = value
                return continuation
            }
            2 -> {
                val continuation = TaskContinuation(target as FlowOperator, completion, 2)
                continuation.captured = value
                return continuation
            }
            3 -> {
                val continuation = TaskContinuation(target as Collector, completion, 3)
                continuation.captured = value
                return continuation
            }
            4 -> return TaskContinuation(captured as PendingResults, target as CancellableWaiter, completion, 4)
            5 -> return TaskContinuation(captured as PendingResults, target as Waiter, completion, 5)
            9 -> return TaskContinuation(captured as UiTarget, target as AssistantEvent, completion, 9)
            12 -> return TaskContinuation(captured as SessionsInitializer, target as SessionsSetup, completion, 12)
            13 -> return TaskContinuation(captured as SessionRepository, target as SessionData, completion, 13)
            14 -> return TaskContinuation(captured as PointerScope, target as TapTargetState, completion, 14)
            else -> {
                val continuation = TaskContinuation(target as RemoteSettings, completion, 19)
                continuation.captured = value
                return continuation
            }
        } // switch
    }

    /**
     * Entry point for both arguments. It builds a fresh instance through create, so label starts
     * at 0, then runs it once. Each kind casts p1 to the type its block expects, and a wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                (create(p1 as Collector, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
                // Kind 0 only ever suspends or throws, so once invokeSuspend returns,
                // COROUTINE_SUSPENDED is the only result it can give.
                return COROUTINE_SUSPENDED
            }
            1 -> return (create(p1 as ProducerScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            2 -> return (create(p1 as Collector, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            // Any value, including null, is passed on as the item to emit.
            3 -> return (create(p1, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            4 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            5 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            9 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            13 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            14 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
            else -> return (create(p1 as JSONObject, p2 as Continuation<*>) as TaskContinuation).invokeSuspend(Unit)
        } // switch
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, this rethrows the failure of the suspended call.
                    ResultChecks.throwOnFailure(result)
                } else {
                    // On first entry, this rethrows if the coroutine was started with a failure.
                    ResultChecks.throwOnFailure(result)
                    val collector = captured as Collector
                    val ref = kotlin.jvm.internal.Ref.BooleanRef()
                    val source: Source = target as SharedSource
                    val forwarding = ForwardingCollector(16, ref, collector)
                    // The label is set before the call so that a suspension resumes at step 1.
                    label = 1
                    if (source.collect(forwarding, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Collecting the shared source is not expected to return normally. Reaching this
                // line, directly or after a resume, always throws.
                throw KotlinNothingValueException()
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = captured as ProducerScope
                    val block = target as ProducerBlock
                    label = 1
                    if (block.produce(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = captured as Collector
                    val operator = target as FlowOperator
                    label = 1
                    if (operator.collectInto(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val value = captured
                    val collector = target as Collector
                    label = 1
                    if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                val waiter = target as CancellableWaiter
                val results = captured as PendingResults
                // Checking for a stored result and queueing the waiter happen under one lock.
                // Relative to any other holder of this lock, the two steps act as one.
                val lock = results.mutex as Lock
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (lock.g(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = results.firstResult as Outcome?
                if (outcome != null) {
                    // The lock is released before the waiter resumes, so it is not held while the
                    // waiter's code runs.
                    lock.unlock(null)
                    waiter.resumeWith(outcome)
                } else {
                    // No result yet: queue the waiter until one arrives
                    (results.firstWaiters as ArrayList<Any?>).add(waiter)
                    lock.unlock(null)
                }
                return Unit
            }
            5 -> {
                val waiter = target as Waiter
                val results = captured as PendingResults
                val lock = results.mutex as Lock
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (lock.g(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val outcome = results.secondResult as Outcome?
                if (outcome != null) {
                    lock.unlock(null)
                    waiter.resumeWith(outcome)
                } else {
                    (results.secondWaiters as ArrayList<Any?>).add(waiter)
                    lock.unlock(null)
                }
                return Unit
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uiTarget = captured as UiTarget
                    val event = target as AssistantEvent
                    label = 1
                    if (SuspendHelpers.runWith(uiTarget, event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                val initializer = captured as SessionsInitializer
                val settings = initializer.settings
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultChecks.throwOnFailure(result)
                if (state != 2) {
                    val subscribers: Any?
                    if (state == 1) {
                        subscribers = result
                    } else {
                        label = 1
                        subscribers = SubscriberRegistry.INSTANCE.getSubscribers(this)
                        if (subscribers === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Returns early when no subscriber has data collection enabled. An empty map
                    // also counts, since none is true for an empty collection.
                    if ((subscribers as Map<*, *>).values.none { (it as Subscriber).delegate.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    // Settings are refreshed before being read below. This is only reached when at
                    // least one subscriber collects data.
                    label = 2
                    if (settings.updateSettings(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Local settings win, then remote, and the default is enabled. For example, local
                // null with remote false disables; local true with remote false enables.
                var enabled = true
                val localEnabled = settings.localSettings.sessionsEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSettings.sessionsEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = initializer.app
                    val listener = BackgroundStateListener(22)
                    app.checkNotDeleted()
                    app.backgroundListeners.add(listener)
                }
                return Unit
            }
            13 -> {
                val session = target as SessionData
                val repository = captured as SessionRepository
                val state = label
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A failure of updateSession is rethrown here; only the data-store update
                        // is caught.
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    // A failed data update resumes here. The exception is caught and falls through
                    // to the fallback-session path instead of propagating.
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    error = try {
                        val dataStore = repository.dataStore
                        val update = SessionUpdateBlock(repository, null, 1)
                        label = 1
                        if (dataStore.updateData(update, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Fallback path: it runs only when a new session is needed. A new session is
                // generated from the current details, stored locally, published and recorded with
                // source FALLBACK.
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
                if (!repository.needsNewSession(session)) {
                    return Unit
                }
                val details = repository.sessionGenerator.generateNewSession(session.details)
                repository.localSessionData = SessionData.copyWithDetails(session, details, null, null, 4)
                val publisher = repository.publisher as SessionPublisher
                // Publishing is launched in the publisher's background context and not awaited, so
                // it runs alongside updateSession.
                Coroutines.launch(
                    Coroutines.scopeOf(publisher.backgroundContext),
                    null,
                    PublishSessionBlock(publisher, details, null),
                    3
                )
                val sessionId = details.sessionId
                val source = SessionSource.FALLBACK
                label = 2
                if (SessionRepository.updateSession(repository, sessionId, source, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = captured as PointerScope
                    val tapState = target as TapTargetState
                    val handler = TapHandler(tapState, 2)
                    label = 1
                    if (GestureDetection.detectTaps(pointerScope, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val remoteSettings = target as RemoteSettings
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val json = captured as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $json")
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null
                    if (json.has("app_quality")) {
                        // This cast sits outside the try, so only the reads of the inner keys fall
                        // under the JSONException handler.
                        val appQuality = json.get("app_quality") as JSONObject
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                                appQuality.get("sessions_enabled") as Boolean?
                            } else {
                                null
                            }
                            samplingRate = if (appQuality.has("sampling_rate")) {
                                appQuality.get("sampling_rate") as Double?
                            } else {
                                null
                            }
                            sessionTimeout = if (appQuality.has("session_timeout_seconds")) {
                                appQuality.get("session_timeout_seconds") as Int?
                            } else {
                                null
                            }
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int?
                            }
                        } catch (e: JSONException) {
                            // After a JSONException, fields read before the error keep their
                            // values and the rest stay null.
                            io.sentry.android.core.i0_2.d("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val configsCache = remoteSettings.configsCache
                    // When cache_duration is absent, RemoteSettings.defaultCacheDuration is used.
                    val cacheSeconds = cacheDuration ?: RemoteSettings.defaultCacheDuration
                    // The fetch time is taken in milliseconds, while the cache duration is counted
                    // in seconds.
                    val fetchTime = remoteSettings.timeProvider.currentTime().millis
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, cacheSeconds, fetchTime)
                    label = 1
                    if (configsCache.updateConfigs(configs, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        } // switch
    }
}
