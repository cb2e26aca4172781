package app.assistant.tasks
import timber.log.a

import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.widget.Toast
import assistant.AssistantViewModel
import assistant.InteractionMode
import com.cysarex.assistant.R
import events.UiDoneEvent
import events.UiEvent
import events.UiValueEvent
import glasses.GlassesConnected
import glasses.GlassesConnecting
import glasses.GlassesConnectionError
import glasses.GlassesConnectionState
import glasses.SolosRepo
import glassessdk.Manager
import glassessdk.Scanner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import pairing.PairingIdle
import pairing.PairingStateHolder
import pairing.PairingSucceeded
import app.navigation.SolosPairingSharedViewModel
import startup.ViewModelStartupTask
import status.StatusHolder
import t2.w0_2
import timber.log.Timber
import u9.b
import q6.e
import t2.g
import t2.e
import t2.q
import t2.b0
import i.b0

/*
 * Left out of the build: ActionCoroutine's library cases that can't be built, beside the built
 * ActionCoroutine.kt (the app's cases and 0, 6 stay there): 7 and 12 (LiveKit internals: session
 * description conversion, room listeners), 8 and 10 (Compose ripple/indication effects), 16
 * (navigation-compose's dialog host) and else (a Compose foundation pointer effect).
 */
/**
 * Suspend block whose work is selected by [caseIndex]. Cases built without a captured
 * [boundArg] work on the argument the block is invoked with instead.
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine(
    private val caseIndex: Int,
    private val boundArg: Any?,
    private val arg1: Any?,
    private val arg2: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves boundArg null; the cases that read param (0, 6, 7, 8, 10, 12 and the fallback) never
     * read boundArg.
     */
    constructor(caseIndex: Int, arg1: Any?, arg2: Any?) : this(caseIndex, null, arg1, arg2)

    /**
     * Returns Unit, except cases 10, 12 and the fallback, which return the Job of their last
     * launch.
     */
    override suspend fun invoke(param: Any?): Any? {
        when (caseIndex) {
            7 -> {
                val peerConnection = param as PeerConnection
                val local = arg1 as Ref.ObjectRef<Any?>
                val remote = arg2 as Ref.ObjectRef<Any?>
                // A missing description leaves the element null instead of converting it.
                local.element = peerConnection.getLocalDescription()?.let { wn.t_2.a(it, null) }
                remote.element = peerConnection.getRemoteDescription()?.let { wn.t_2.a(it, null) }
            }
            8 -> {
                val lockEngine = param as CoroutineScope
                val expected = arg1 as h2.l1_2
                val timeFactory = expected.F0
                val resourceId = arg2 as b4.x_2
                // wallBlock is shared by the second and third launches. All three run concurrently
                // in the given scope.
                val wallBlock = c2.d_2(18, timeFactory, expected)
                lockEngine.launch(block = h2.i1_2(timeFactory, resourceId, null, 0))
                lockEngine.launch(block = an.c_2(expected, timeFactory, resourceId, wallBlock, null, 8))
                lockEngine.launch(block = a7.c_2(timeFactory, resourceId, wallBlock, null, 16))
            }
            10 -> {
                val lockEngine = param as CoroutineScope
                val expected = arg1 as i2.y_2
                val resourceId = arg2 as b4.x_2
                lockEngine.launch(block = h2.i1_2(expected, resourceId, null, 1))
                lockEngine.launch(block = h2.i1_2(expected, resourceId, null, 2))
                return lockEngine.launch(block = h2.i1_2(resourceId, expected, null))
            }
            12 -> {
                val lockEngine = param as CoroutineScope
                val source = arg1 as io.livekit.android.room.c_2
                val target = arg2 as io.livekit.android.room.a_2
                lockEngine.launch(block = kn.b_2(source, target, null, 0))
                return lockEngine.launch(block = kn.b_2(source, target, null, 1))
            }
            16 -> {
                val pendingIds = (boundArg as w0_2).value as Set<u9.j_2>
                val connectedIds = arg1 as v9.n_2
                val blacklisted = arg2 as f3.r_2
                // The connected list is re-read on every pass rather than once before the loop.
                for (id in pendingIds) {
                    val ids = connectedIds.b().e.a.value as List<*>
                    if (!ids.contains(id) && !blacklisted.contains(id)) {
                        connectedIds.b().c(id)
                    }
                }
            }
            else -> {
                val lockEngine = param as CoroutineScope
                val pointerScope = arg1 as b4.x_2
                val handler = arg2 as x1.f1_2
                lockEngine.launch(block = x1.n0_2(pointerScope, handler, null, 1))
                return lockEngine.launch(block = x1.n0_2(pointerScope, handler, null, 2))
            }
        }
        return Unit
    }
}
