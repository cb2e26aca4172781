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
import selvoro.UserStatus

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
import feature.UserStatusState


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

import media.MediaViewModel

import nr.c2_2

import p2.x5_2
import p2.y5_2

import app.util4.Success

import rooms.RoomsViewModel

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

// The app kinds of the merged class p_2 that can't be built (p_2.kt builds the others;
// p_2LibraryKinds.kt holds library kinds 12 and 14). Left out of the build: no file (src/main/java,
// adapters, held dirs) constructs kind 4, 8, 15, 16 or a kind without a branch, and kind 19 is built
// only by app.compose.ComposeLambda kind 10, which stands unbuilt itself (ComposeLambdaUnbuilt.kt:
// nothing constructs it). Each needs app code that no file holds under any name and whose shape its
// one use does not show: 4 rooms.RoomsViewModel and two launched lambdas (ak.w_2 kind 13, rooms.w_2
// kind 1) with no body anywhere; 8 media.MediaViewModel with a uriHandler; 15 and 16
// SelvoRoViewModel.onFlagEnabled/handleUserStatus with feature.UserStatusState and selvoro.UserStatus;
// 19 SelvoRoViewModel.cameraCountdownEnabled and preferences.camera.countdownEnabled (the chat view
// model's members, which the Koin singleton SelvoRoViewModel does not hold); the last branch
// HistoryViewModel.handleEmptyList (the detail view model has no list).
/**
 * Several suspend lambdas merged into one class: [kind] selects the body that runs,
 * [subject] and [captured] hold the values that body works on.
 */
class p_2(subject: Any?, val captured: Any?, completion: jo.c_2?, val kind: Int) : lo.i_2(2, completion), uo.m_2 {

    var subject: Any? = subject

    constructor(captured: Any?, completion: jo.c_2?, kind: Int) : this(null, captured, completion, kind)

    /**
     * Every call builds a new instance, so each run works on its own subject and never reuses
     * state from an earlier run.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): jo.c_2 {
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

    /**
     * Kind 3 always ends in a throw. For kinds 5, 12, 14, 20, 22, 25 and 27 the body's result is
     * returned, and for the rest it is dropped and Unit is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as jo.c_2) as p_2
        return when (kind) {
            3 -> {
                lambda.invokeSuspend(fo.a0_2.a)
                throw NullPointerException()
            }
            5, 12, 14, 20, 22, 25, 27 -> lambda.invokeSuspend(fo.a0_2.a)
            else -> {
                val unit = fo.a0_2.a
                lambda.invokeSuspend(unit)
                unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.fold({ it }, { j7.e_2.l(it) }))

    @JvmName("invokeSuspendRaw")
    private fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            4 -> {
                j7.e_2.A(result)
                val viewModel = subject as RoomsViewModel
                val scope = t0_2.g(viewModel)
                val dispatcher = ur.d_2.c
                nr.e0_2.A(scope, dispatcher, ak.w_2(viewModel, null, 13), 2)
                val roomName = captured as String
                nr.e0_2.A(t0_2.g(viewModel), dispatcher, rooms.w_2(viewModel, roomName, null, 1), 2)
                return fo.a0_2.a
            }
            8 -> {
                j7.e_2.A(result)
                (subject as MediaViewModel).uriHandler.handle(captured as Uri)
                return fo.a0_2.a
            }
            15 -> {
                j7.e_2.A(result)
                if ((captured as t2.w0_2).getValue() as Boolean) {
                    (subject as SelvoRoViewModel).onFlagEnabled()
                }
                return fo.a0_2.a
            }
            16 -> {
                j7.e_2.A(result)
                val current = (subject as UserStatusState).current()
                val viewModel = captured as SelvoRoViewModel
                val status = current as UserStatus?
                Timber.a.e(".SelvoRoScreen: userStatusDisconnection: $status")
                if (status != null) {
                    viewModel.handleUserStatus(status)
                }
                return fo.a0_2.a
            }
            19 -> {
                j7.e_2.A(result)
                val viewModel = captured as SelvoRoViewModel
                val countdownEnabled = viewModel.cameraCountdownEnabled
                val outcome: Any? = try {
                    viewModel.preferences.camera.countdownEnabled
                } catch (e: Throwable) {
                    j7.e_2.l(e)
                }
                // A loaded value is published only on success. A failure is logged and publishes
                // false instead.
                if (fo.n_2.a(outcome) == null) {
                    countdownEnabled.l(null, outcome as Boolean?)
                }
                val error = fo.n_2.a(outcome)
                if (error != null) {
                    Timber.a.d(
                        error,
                        "SelvoRoViewModel.prepareCameraCapture: Failed to load camera countdown preference"
                    )
                    countdownEnabled.l(null, false)
                }
                return fo.a0_2.a
            }
            else -> {
                j7.e_2.A(result)
                // handleEmptyList runs only when the list is empty.
                if (((subject as q2_2).getValue() as List<*>).isEmpty()) {
                    (captured as HistoryViewModel).handleEmptyList()
                }
                return fo.a0_2.a
            }
        }
    }
}
