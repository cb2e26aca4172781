@file:Suppress("INVISIBLE_REFERENCE") // Kotlin-internal DataStore classes (m6.*, q6.b_2)
package androidx.lifecycle
import timber.log.a

import account.AuthError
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
import com.google.firebase.auth.internal.GenericIdpActivity
import com.cysarex.assistant.chat.MessageModel
import com.cysarex.assistant.db.user_db.UserBioModel

import app.audio.AudioPlayerManager
import p7.g
import p7.i
import p7.a
import feature.EventState
import feature.UserStatusState

import app.coroutine2.k1_2

import app.chat2.HistoryViewModel

import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import livekit.LivekitRtc
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection

import login.LoginLoading
import login.LoginViewModel
import login.PasswordResetViewModel

import media.MediaViewModel

import nr.c2_2
import nr.g1_2

import p2.x5_2
import p2.y5_2

import app.util4.Success

import rooms.RoomsViewModel

import app.solos.camera.ConnectionManager as SolosScanner

import t2.f1_2
import t2.q2_2

import textinput.InputViewModel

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

// The library kinds of the merged class p_2 (p_2.kt builds the app's kinds and the library kinds
// that compile). Left out: kind 12 (Compose foundation's job slot: launches the internal lambda
// h2.h_2 and swaps the job in owner.b) and kind 14 (two launches of the internal lambda k1_2 on a
// foundation state, i2.y_2) inline internal code that no public call reaches; no app file
// constructs them and the library runs its own copy.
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
            12 -> {
                j7.e_2.A(result)
                val scope = subject as nr.c0_2
                val owner = captured as h2.u_2
                // Takes the previous job out of the reference before launching, so the new
                // coroutine receives it through h2.h_2 and no other caller can also claim it.
                val jobRef = owner.b as AtomicReference<Any?>
                val previous = jobRef.getAndSet(null) as g1_2?
                val job = nr.e0_2.A(scope, null, h2.h_2(previous, owner, null, 2), 3)
                var installed = true
                // Installs the new job only while the slot is empty. If another caller stored a
                // job in the meantime, the loop stops and this body returns false. The job
                // launched here is not cancelled then.
                while (!jobRef.compareAndSet(null, job)) {
                    if (jobRef.get() != null) {
                        installed = false
                        break
                    }
                }
                // The Boolean returned here reaches the caller directly, because invoke returns
                // the body's result for kind 12.
                return installed
            }
            14 -> {
                j7.e_2.A(result)
                val scope = subject as nr.c0_2
                val state = captured as i2.y_2
                nr.e0_2.A(scope, null, k1_2(state, null, 1), 3)
                // Launches two coroutines on the same scope and returns the second one's job.
                return nr.e0_2.A(scope, null, k1_2(state, null, 2), 3)
            }
        }
        throw IllegalStateException("no body for kind $kind")
    }
}
