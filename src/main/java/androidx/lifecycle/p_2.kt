/*
 * Runs many small suspend bodies from one class, choosing the body by the integer kind and giving
 * it a subject and a captured value to work on. Each call goes through invoke, which has create
 * build a fresh instance and then runs the raw invokeSuspend on that copy. The bodies cover
 * Firebase password reset and Apple sign-in, WebRTC stats and track removal, audio caching with a
 * published progress map, form filling, navigation, swipe settling and a conversation detail load.
 * Only subject changes after construction, and only inside create.
 */
@file:Suppress("INVISIBLE_REFERENCE") // Kotlin-internal DataStore classes (m6.*, q6.b_2)
package androidx.lifecycle
import timber.log.a

import app.auth.FailureWithReason as AuthError
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import app.selvoro.SelvoRoViewModel

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzaen
import com.google.android.gms.internal.firebase_auth_api.zzafc
import com.google.android.gms.internal.firebase_auth_api.zzafd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import se.a
import se.b
import se.c
import com.google.firebase.auth.internal.GenericIdpActivity
import com.cysarex.assistant.chat.MessageModel
import com.cysarex.assistant.db.user_db.UserBioModel

import app.audio.AudioPlayerManager
import p7.g
import p7.i
import p7.a
import feature.EventState


import app.chat2.HistoryViewModel
import app.chat2.HistoryDetailsSuccess
import com.cysarex.assistant.conversation_history.toDetailsUiModel
import kotlinx.coroutines.launch

import java.util.Collections
import java.util.concurrent.CancellationException

import livekit.LivekitRtc
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection

import app.auth.flow.LoginLoadingState as LoginLoading
import app.auth.flow.PhoneSignInViewModel as LoginViewModel
import app.auth.flow.LoginEmailViewModel as PasswordResetViewModel


import nr.c2_2

import p2.x5_2
import p2.y5_2

import app.util4.Success


import app.solos.camera.ConnectionManager as SolosScanner

import t2.f1_2
import t2.q2_2

import app.chat2.HistoryDetailViewModel as InputViewModel

import timber.log.Timber

import app.bio.UserBioSettingsViewModel as UserBioViewModel
import u9.a
import q6.a
import t2.i
import t2.g
import t2.h
import t2.e
import t2.Z
import t2.k
import t2.b0
import t2.l
import t2.r
import t2.getValue
import t2.setValue
import nr.getCoroutineContext
import m6.a
import qr.l
import qr.getValue
import p7.h
import m3.b
import p2.a
import p2.e
import p2.g

// The merged class's library kinds that can't be built (12: Compose foundation's job slot, which
// launches the internal h2.h_2; 14: a foundation state's two internal launches, k1_2) stand in
// p_2LibraryKinds.kt, which stays out of the build: no app file constructs them, their library runs
// its own copy, and what they inline is internal to it. The app's kinds and the library kinds that
// compile (0, 3, 9 to 11, 22, 25, 27) stay here.
// The app's kinds that nothing constructs and that can't be built (4: RoomsViewModel with ak.w_2 and
// rooms.w_2; 8: media.MediaViewModel.uriHandler; 15 and 16: SelvoRoViewModel.onFlagEnabled,
// UserStatusState and handleUserStatus; 19: SelvoRoViewModel.cameraCountdownEnabled and
// preferences.camera, built only by ComposeLambda kind 10, itself unbuilt; the last branch:
// HistoryViewModel.handleEmptyList) stand in p_2Unbuilt.kt, which stays out of the build.
/**
 * Several suspend lambdas merged into one class: [kind] selects the body that runs,
 * [subject] and [captured] hold the values that body works on.
 */
class p_2(subject: Any?, val captured: Any?, completion: jo.c_2?, val kind: Int) : lo.i_2(2, completion), uo.m_2 {

    /**
     * Mutable so that create can set it after construction for the kinds that take the call's
     * argument; every other kind keeps the subject it was built with.
     */
    var subject: Any? = subject

    /**
     * Leaves subject null; create assigns the call's argument to it straight after building.
     */
    constructor(captured: Any?, completion: jo.c_2?, kind: Int) : this(null, captured, completion, kind)

    /**
     * For the listed kinds, the new instance's subject is the call's value. Every other kind
     * copies this instance's subject and ignores value. For example, kind 9 called with a
     * PeerConnection works on that connection, while kind 6 keeps the view model it was built
     * with.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): jo.c_2 {
        // A completion that is not a jo.c_2 fails here with ClassCastException before any body
        // runs.
        val completion = completion as jo.c_2
        return when (kind) {
            // these bodies receive the lambda's own argument as their subject
            0, 1, 3, 5, 9, 10, 11, 12, 14, 19, 22, 25, 27 -> {
                val lambda = p_2(captured, completion, kind)
                lambda.subject = value
                lambda
            }
            else -> p_2(subject, captured, completion, kind)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on its own instance from create, so the receiver's subject is never
        // overwritten by a call's argument.
        val lambda = create(p1, p2 as jo.c_2) as p_2
        return when (kind) {
            // Kind 3 never returns normally: its body throws, and so does the line after it.
            3 -> {
                lambda.invokeSuspend(fo.a0_2.a)
                throw NullPointerException()
            }
            // These kinds pass back whatever their body returns: a Boolean for 22 and 27, the
            // result of run for 25, the wrapped outcome for 5, and for 20 either the shared value
            // or null.
            5, 12, 14, 20, 22, 25, 27 -> lambda.invokeSuspend(fo.a0_2.a)
            else -> {
                val unit = fo.a0_2.a
                lambda.invokeSuspend(unit)
                unit
            }
        }
    }

    /**
     * The Kotlin Result is flattened to one Any?: a success passes its value through, and a
     * failure passes through j7.e_2.l first.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        // Every branch hands result to j7.e_2.A before it touches subject or captured.
        when (kind) {
            0 -> {
                j7.e_2.A(result)
                val scope = subject as nr.c0_2
                val lifecycleScope = captured as q_2
                val lifecycle = lifecycleScope.a
                // A lifecycle state that orders at or after INITIALIZED registers the scope object
                // with the lifecycle. Any earlier state sends the scope's context to nr.e0_2.h
                // instead.
                if (lifecycle.d.compareTo(o.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope)
                } else {
                    nr.e0_2.h(scope.getCoroutineContext(), null)
                }
                return fo.a0_2.a
            }
            1 -> {
                val unit = fo.a0_2.a
                // A null bio skips the whole update, and the fields keep their current text.
                val bio = subject as UserBioModel?
                j7.e_2.A(result)
                if (bio != null) {
                    val viewModel = captured as UserBioViewModel
                    val pendingSaves = viewModel.pendingSaves
                    // The fields are filled only while nothing is pending in pendingSaves, so
                    // queued edits are not replaced by the incoming bio.
                    if (!pendingSaves.hasPending()) {
                        val name = bio.name
                        // Each null bio field becomes an empty string; a bio whose name is null
                        // leaves nameField as "".
                        viewModel.nameField.setValue(name ?: "")
                        val likes = bio.likes
                        viewModel.surnameField.setValue(likes ?: "")
                        val dislikes = bio.dislikes
                        viewModel.locationField.setValue(dislikes ?: "")
                        val otherInfo = bio.otherInfo
                        viewModel.aboutField.setValue(otherInfo ?: "")
                        viewModel.userId = bio.id
                        // The submit comes after all four fields and userId are set, so the
                        // submitted input already holds the loaded values.
                        pendingSaves.submit(viewModel.currentInput())
                    }
                }
                return unit
            }
            2 -> {
                j7.e_2.A(result)
                // The subject is passed to m3.u_2.b only while the captured state reads true;
                // otherwise this kind does nothing.
                if ((captured as t2.w0_2).getValue() as Boolean) {
                    m3.u_2.b(subject as m3.u_2)
                }
                return fo.a0_2.a
            }
            3 -> {
                j7.e_2.A(result)
                throw NullPointerException()
            }
            5 -> {
                j7.e_2.A(result)
                val scanner = captured as SolosScanner?
                val outcome: Any? = if (scanner != null) {
                    try {
                        scanner.cancelScan()
                        fo.a0_2.a
                    } catch (e: Throwable) {
                        j7.e_2.l(e)
                    }
                } else {
                    null
                }
                // Only an outcome for which fo.n_2.a yields an error is logged; the outcome is
                // returned wrapped either way.
                val error = fo.n_2.a(outcome)
                if (error != null) {
                    Timber.a.l(error, "SolosRepo.hardResetForReconnect: scanner.stopScan failed")
                }
                return fo.n_2(outcome)
            }
            6 -> {
                j7.e_2.A(result)
                val viewModel = subject as PasswordResetViewModel
                val wrapper = viewModel.loginRepository
                val email = captured as String
                // Every result of the reset, whether success, cancellation, failure or a thrown
                // exception, reaches the view model through this one callback.
                val callback = app.ui.dispatch.DispatchFunction(viewModel, 14)
                try {
                    val auth = wrapper.auth
                    // If m_2.l returns, the NullPointerException below is caught at the end of
                    // this branch. Its null message becomes AuthError("").
                    if (auth == null) {
                        kotlin.jvm.internal.m_2.l("auth")
                        throw NullPointerException()
                    }
                    // FirebaseAuth.useAppLanguage, inlined: the language code is written under auth.g,
                    // and the reset mail below goes out in it.
                    synchronized(auth.g) {
                        auth.h = zzafd.zza()
                    }
                    // The auth field is read and checked again rather than reusing the first
                    // reference.
                    val sameAuth = wrapper.auth
                    if (sameAuth == null) {
                        kotlin.jvm.internal.m_2.l("auth")
                        throw NullPointerException()
                    }
                    com.google.android.gms.common.internal.i0_2.e(email)
                    com.google.android.gms.common.internal.i0_2.e(email)
                    // FirebaseAuth.sendPasswordResetEmail(email), whose settings and request the lambda had inlined
                    sameAuth.sendPasswordResetEmail(email)
                        .addOnCompleteListener { task -> if (task.isSuccessful) callback.invoke(app.auth.AuthResult.Initial) } // sent: the form returns to rest (a reading: no success state exists)
                        .addOnCanceledListener { callback.invoke(app.auth.AuthResult.Initial) } // a reading: the form returns to rest
                        .addOnFailureListener(seldazo.FailureHandler(callback, 3))
                } catch (e: Exception) {
                    Timber.a.d(e, "FirebaseAuthWrapper.resetPassword: Exception: " + e.cause)
                    val message = e.message
                    callback.invoke(AuthError(message ?: ""))
                }
                return fo.a0_2.a
            }
            7 -> {
                j7.e_2.A(result)
                val uiState = (subject as LoginViewModel).uiState
                val loading = LoginLoading
                // The loading state is published before any auth work, and this kind has no try
                // block. A missing auth therefore leaves loading set while the exception
                // propagates to the caller.
                uiState.l(null, loading)
                val viewModel = subject as LoginViewModel
                val wrapper = viewModel.authRepository
                val activity = captured as Activity
                val callback = app.ui.dispatch.DispatchFunction(viewModel, 15)
                // OAuthProvider.newBuilder("apple.com") with the email and name scopes, whose builder (the
                // sign-in activity's extras) the lambda had inlined
                val provider = com.google.firebase.auth.OAuthProvider.newBuilder("apple.com").setScopes(listOf("email", "name")).build()
                val auth = wrapper.auth
                if (auth == null) {
                    kotlin.jvm.internal.m_2.l("auth")
                    throw NullPointerException()
                }
                // FirebaseAuth.getPendingAuthResult, inlined by the lambda: a sign-in result younger than
                // an hour is reused
                val pendingTask = auth.pendingAuthResult
                // A reused result and a fresh flow report through the same callback, with
                // SignInResultCallback and AppleLoginFailureListener built with 0 and 1 respectively.
                if (pendingTask != null) {
                    val onSuccess = app.auth.SignInResultCallback(callback, 0)
                    pendingTask.addOnSuccessListener { onSuccess.invoke(it) }
                        .addOnFailureListener(app.auth.AppleLoginFailureListener(callback, 0))
                } else {
                    // This logs that no pending result exists, and a fresh provider flow is then
                    // started from the captured activity.
                    Timber.a.a("FirebaseAuthWrapper.initAppleLogin: null intent")
                    val signInAuth = wrapper.auth
                    if (signInAuth == null) {
                        kotlin.jvm.internal.m_2.l("auth")
                        throw NullPointerException()
                    }
                    // FirebaseAuth.startActivityForSignInWithProvider(activity, provider), whose flow (the
                    // result receiver, the sign-in activity) the lambda had inlined
                    val task = signInAuth.startActivityForSignInWithProvider(activity, provider)
                    val onSuccess = app.auth.SignInResultCallback(callback, 1)
                    task.addOnSuccessListener { onSuccess.invoke(it) }
                        .addOnFailureListener(app.auth.AppleLoginFailureListener(callback, 1))
                }
                return fo.a0_2.a
            }
            9 -> {
                j7.e_2.A(result)
                (subject as PeerConnection).getStats(captured as kn.d_2)
                return fo.a0_2.a
            }
            10 -> {
                j7.e_2.A(result)
                (subject as PeerConnection).getStats(captured as kn.d_2)
                return fo.a0_2.a
            }
            11 -> {
                j7.e_2.A(result)
                val peerConnection = subject as PeerConnection
                // Every sender whose track id equals the captured track's id is removed, so
                // several matches are all removed. Senders without a track are skipped.
                for (sender in peerConnection.getSenders()) {
                    val track = sender.track()
                    if (track == null || track.id() != (captured as MediaStreamTrack).id()) {
                        continue
                    }
                    peerConnection.removeTrack(sender)
                }
                return fo.a0_2.a
            }
            13 -> {
                j7.e_2.A(result)
                // Navigation happens only while the subject state reads false; true leaves the
                // back stack alone.
                if (!((subject as q2_2).getValue() as Boolean)) {
                    val navController = captured as u9.a0_2
                    val hashCode = ("android-app://androidx.navigation/" + "SubscriptionPlansScreen").hashCode()
                    // Pops up to and including SubscriptionPlansScreen without saving its state,
                    // then opens LoginLandingScreen.
                    val options = androidx.navigation.NavOptions.Builder().setPopUpTo("SubscriptionPlansScreen", true, false).build()
                    u9.a0_2.a(navController, "LoginLandingScreen", options, 4)
                }
                return fo.a0_2.a
            }
            17 -> {
                val unit = fo.a0_2.a
                j7.e_2.A(result)
                val eventState = subject as EventState
                // A pending event is handed to the captured handler once and then cleared. If the
                // handler throws, the clear is skipped and the event stays pending.
                val event = eventState.pendingEvent.getValue()
                if (event != null) {
                    (captured as uo.j_2).invoke(event)
                    eventState.pendingEvent.setValue(null)
                }
                return unit
            }
            18 -> {
                j7.e_2.A(result)
                (captured as t2.w0_2).setValue(subject)
                return fo.a0_2.a
            }
            20 -> {
                j7.e_2.A(result)
                val room = (subject as SelvoRoViewModel).getSessionManager().room
                // With no room or no local participant, null is returned. The caller of invoke
                // receives it, since kind 20 passes its body's result back.
                if (room != null) {
                    val participant = room.localParticipant
                    if (participant != null) {
                        val metadata = captured as String
                        // LocalParticipant.updateMetadata, whose body the lambda had inlined (it reaches
                        // the engine's internal signal client, which no public call offers).
                        participant.updateMetadata(metadata)
                        return fo.a0_2.a
                    }
                }
                return null
            }
            21 -> {
                val unit = fo.a0_2.a
                val uri = subject as Uri
                val manager = captured as AudioPlayerManager
                // The progress map is read before result is checked, and every later update
                // publishes a new map through l instead of changing the old one.
                val cacheProgress = manager.cacheProgress
                j7.e_2.A(result)
                try {
                    val headers = Collections.EMPTY_MAP
                    l7.b_2.k(uri, "The uri must be set.")
                    val dataSpec = o7.i_2(uri, 0L, 1, null, headers, 0L, -1L, null, 4)
                    val key = AudioPlayerManager.cacheKey(uri)
                    val log = Timber.a
                    log.a("AudioPlayerManager.preloadSingleFile: Starting cache for $uri with key=$key")
                    val cache = manager.exoCache
                    if (cache == null) {
                        kotlin.jvm.internal.m_2.l("exoCache")
                        throw NullPointerException()
                    }
                    // The value read for key decides whether any write happens. If it is above
                    // zero and i confirms it, the uri's progress becomes 1.0 and nothing is
                    // written.
                    val cachedBytes = cache.g(0L, Long.MAX_VALUE, key)
                    if (cachedBytes > 0L) {
                        val checkCache = manager.exoCache
                        if (checkCache == null) {
                            kotlin.jvm.internal.m_2.l("exoCache")
                            throw NullPointerException()
                        }
                        if (checkCache.i(cachedBytes, key)) {
                            log.e("AudioPlayerManager.preloadSingleFile: Already fully cached $uri")
                            // The current map is copied by b0, the entry is set, and the copy is
                            // published, so readers of the old map never see it change.
                            val progress = go.b0_2.b0(cacheProgress.getValue() as Map<Any?, Any?>)
                            progress.put(uri, 1.0f)
                            cacheProgress.l(null, progress)
                            return unit
                        }
                    }
                    val factory = manager.cacheDataSourceFactory
                    if (factory == null) {
                        kotlin.jvm.internal.m_2.l("cacheDataSourceFactory")
                        throw NullPointerException()
                    }
                    val dataSource = factory.h()
                    // Each report publishes bytesCached divided by requestLength; 250000 of
                    // 1000000 gives 0.25. A requestLength of zero or less is skipped, which avoids
                    // dividing by zero.
                    val progressListener = androidx.media3.datasource.cache.CacheWriter.ProgressListener { requestLength, bytesCached, _ -> if (requestLength > 0L) cacheProgress.l(null, cacheProgress.getValue() + (uri to bytesCached.toFloat() / requestLength)) }
                    p7.h_2(dataSource, dataSpec, progressListener).a()
                    val writtenCache = manager.exoCache
                    if (writtenCache == null) {
                        kotlin.jvm.internal.m_2.l("exoCache")
                        throw NullPointerException()
                    }
                    // The same check as before the write decides success. Only a value above zero
                    // that i confirms sets progress to 1.0.
                    val writtenBytes = writtenCache.g(0L, Long.MAX_VALUE, key)
                    if (writtenBytes > 0L) {
                        val verifyCache = manager.exoCache
                        if (verifyCache == null) {
                            kotlin.jvm.internal.m_2.l("exoCache")
                            throw NullPointerException()
                        }
                        if (verifyCache.i(writtenBytes, key)) {
                            val progress = go.b0_2.b0(cacheProgress.getValue() as Map<Any?, Any?>)
                            progress.put(uri, 1.0f)
                            cacheProgress.l(null, progress)
                            log.e("AudioPlayerManager.preloadSingleFile: Successfully cached $uri ($writtenBytes bytes)")
                            return unit
                        }
                    }
                    // A failed check only logs, and the uri keeps whatever fraction the listener
                    // last published.
                    log.k("AudioPlayerManager.preloadSingleFile: Cache verification failed for $uri")
                } catch (e: Exception) {
                    Timber.a.d(e, "Failed to preload single file: $uri")
                    val progress = go.b0_2.b0(cacheProgress.getValue() as Map<Any?, Any?>)
                    progress.remove(uri)
                    cacheProgress.l(null, progress)
                }
                return unit
            }
            22 -> {
                j7.e_2.A(result)
                val state = subject as m6.b1_2
                // True only when the state is an m6.d_2 whose a is at most the captured one's.
                // With a captured value of 5, a state of 3 gives true, 6 gives false, and any
                // other state type gives false.
                return if (state !is m6.d_2 || state.a > (captured as m6.d_2).a) false else true
            }
            23 -> {
                j7.e_2.A(result)
                // A null model from E0 skips the body. Text is forwarded only when the sender is
                // anything other than "user".
                val model = go.p_2.E0(subject as List<*>) as MessageModel?
                if (model != null) {
                    val onText = captured as uo.j_2
                    if (model.sender != "user") {
                        onText.invoke(model.text)
                    }
                }
                return fo.a0_2.a
            }
            24 -> {
                j7.e_2.A(result)
                val resource = subject
                // Only a Success whose data is false runs the captured function. A true value and
                // every other resource type do nothing, and non-Boolean data fails the cast.
                if (resource is Success<*> && !(resource.data as Boolean)) {
                    (captured as Function0<*>).invoke()
                }
                return fo.a0_2.a
            }
            25 -> {
                j7.e_2.A(result)
                val coroutineContext = (subject as nr.c0_2).getCoroutineContext()
                val block = captured as Function0<*>
                // runInterruptibleInExpectedContext(coroutineContext, block): its ThreadState is private to
                // kotlinx.coroutines, so this runs through the public runInterruptible in the same context.
                return c2_2.run(coroutineContext, block, this)
            }
            26 -> {
                j7.e_2.A(result)
                val swipeState = subject as x5_2
                val current = (swipeState.a.e as f1_2).getValue() as y5_2
                // The target starts as Settled and changes only when the current value is
                // something else.
                var target = y5_2.Settled
                if (current != target) {
                    val onSwiped = captured as uo.j_2
                    val offset = swipeState.a.g as t2.b1_2
                    // A positive offset gives StartToEnd and a negative one EndToStart. Zero or
                    // NaN keeps Settled, and onSwiped is still called with it. An offset of -12.5
                    // gives EndToStart.
                    if (offset.h() != 0.0f && !offset.h().isNaN()) {
                        target = if (offset.h() > 0.0f) {
                            y5_2.StartToEnd
                        } else {
                            y5_2.EndToStart
                        }
                    }
                    onSwiped.invoke(target)
                }
                return fo.a0_2.a
            }
            27 -> {
                j7.e_2.A(result)
                // The names of the keys present are collected first so that each requested name
                // can be checked against them.
                val keys = (subject as q6.a_2).a().keys as Iterable<q6.c_2>
                val names = ArrayList<Any?>(go.q_2.b0(keys, 10))
                for (key in keys) {
                    names.add(key.a)
                }
                val requested = captured as Set<*>
                // true when some requested key is not present yet
                return if (requested === p6.h_2.a) {
                    true
                } else {
                    // An element that is not a String fails the cast.
                    requested.any { !names.contains(it as String) }
                }
            }
            28 -> {
                j7.e_2.A(result)
                val viewModel = subject as InputViewModel
                val text = captured as String
                // The load block (R8's m1.c2_2 kind 22, which no file holds), written from the view model's
                // fields as the history list's load and delete do: the conversation's detail is fetched with the
                // user's bearer token and published as HistoryDetailsSuccess; no token or a failed call is logged.
                t0_2.g(viewModel).launch {
                    try {
                        val token = viewModel.userPreferences.getBearerToken()
                        // A null or blank token only logs a warning, and historyState keeps its
                        // previous value.
                        if (token.isNullOrBlank()) {
                            Timber.w("HistoryViewModel.getConversationDetail: no auth token")
                            return@launch
                        }
                        val detail = viewModel.historyRepository.getConversationDetail(token, text)
                        // Only a successful fetch changes historyState. A failed fetch is logged
                        // and leaves the previous state in place.
                        viewModel.historyState.value = HistoryDetailsSuccess(detail.toDetailsUiModel())
                    } catch (e: Exception) {
                        Timber.e(e, "HistoryViewModel.getConversationDetail: ")
                    }
                }
                return fo.a0_2.a
            }
        }
        // Kinds 4, 8, 15, 16, 19 and every kind without a branch above stand in p_2Unbuilt.kt.
        return fo.a0_2.a
    }
}
