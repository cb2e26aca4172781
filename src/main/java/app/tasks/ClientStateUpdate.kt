package app.tasks

import app.livekit.WebRtcManager
import app.ui.EventDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The state-update job CallClientInitializer launches on the WebRtcManager's scope (kept in
 * joinJob): every state of the LiveKit client's readOnlyWebRtcState goes to EventDispatcher kind 2,
 * which turns it into the manager's stateFlow value and listener call. The job runs until joinJob
 * is cancelled. The completion and kind arguments of the compiled constructor are not kept;
 * the caller passes null and 1.
 */
class ClientStateUpdate(
    private val manager: WebRtcManager,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.clientManager.readOnlyWebRtcState.collect(EventDispatcher(manager, 2))
    }
}
