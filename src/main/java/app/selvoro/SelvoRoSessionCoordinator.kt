/*
 * Holds the state shared across a scan session: an upload path (message), a scan document ID
 * (input), a pending and an active state holder, and a one-slot event channel. Updates to the path
 * and ID go to the flows and are copied into both holders. The active holder's flow is created
 * lazily by attachStateHolder or refreshActiveState, so getActiveStateHolder returns null until
 * one of them has run. refreshActiveState clears everything and promotes the pending holder.
 */
package app.selvoro
import timber.log.k

import app.audio.AssistantViewModel
import app.audio.BitmapScaler
import app.audio.SoundPoolManager as AudioManagerHolder
import app.audio.ScanReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.camera3.TextChatViewModel
import app.ask.ui.VoiceInputStateHolderBase as StateHolderBase
import app.auth.FirebaseAuthWrapper
import app.auth.FirebaseStorageWrapper
import app.assistant.flow.SuspendTaskRunner
import timber.log.Timber
import t2.k

class SelvoRoSessionCoordinator(
    val storage: FirebaseStorageWrapper,
    val userSession: FirebaseAuthWrapper,
    val analytics: BitmapScaler,
    val featureFlags: AudioManagerHolder
) {
    // The first attached state holder, replaced only by a text chat holder.
    var pendingStateHolder: StateHolderBase? = null

    // The current active StateHolder instance managed by this coordinator.
    private lateinit var _activeStateHolder: MutableStateFlow<StateHolderBase>

    /**
     * With capacity 1 and DROP_OLDEST, a second unread event replaces the first, and only a closed
     * channel rejects a send.
     */
    val sessionEvents = Channel<Any>(1, BufferOverflow.DROP_OLDEST)
    val sessionEventFlow = sessionEvents.receiveAsFlow()

    fun refreshActiveState() {
        // Clearing runs before the null check, so state is wiped even when there is no pending
        // holder to promote.
        clearPendingState()
        val currentState = pendingStateHolder ?: return
        if (!::_activeStateHolder.isInitialized) {
            resetStateHolder(currentState)
            _activeStateHolder = MutableStateFlow(currentState)
        } else {
            // Both the outgoing and the incoming holder are reset, so neither keeps old scan data.
            resetStateHolder(_activeStateHolder.value)
            resetStateHolder(currentState)
            _activeStateHolder.value = currentState
        }
    }

    companion object {
        fun resetStateHolder(stateHolder: StateHolderBase) {
            stateHolder.scanReason.value = ScanReason.None
            stateHolder.scanDocumentId = ""
            stateHolder.setUploadPathDocumentId("")
            stateHolder.scanResult.value = null
            stateHolder.primaryText.value = ""
            stateHolder.secondaryText.value = ""
        }
    }


    private val messageState = MutableStateFlow("")
    val message = messageState.asStateFlow()

    private val inputState = MutableStateFlow("")
    val input = inputState.asStateFlow()

    fun clearPendingState() {
        messageState.value = ""
        inputState.value = ""
        // Guarded because the lateinit flow exists only after an attach or a refresh.
        if (::_activeStateHolder.isInitialized) {
            resetStateHolder(_activeStateHolder.value)
        }
    }

    fun getActiveStateHolder(): StateHolderBase? {
        return if (::_activeStateHolder.isInitialized) _activeStateHolder.value else null
    }

    fun requestSessionEnd() {
        val evt = SessionEnd
        val res = sessionEvents.trySend(evt)
        // In that case the event is logged and lost.
        if (res.isClosed) {
            Timber.k("SelvoRoSessionCoordinator.requestSessionEnd: dropped $evt")
        }
    }

    fun sendMessage(scope: CoroutineScope, message: String) {
        // Both values are read before launching, so the send carries the ID and path as they were
        // at call time.
        val disposition = input.value
        val transcript = messageState.value
        // Runs on the IO dispatcher in the caller's scope and is not awaited.
        scope.launch(Dispatchers.IO) {
            SuspendTaskRunner().sendConfirmation(disposition, message, transcript, this@SelvoRoSessionCoordinator)
        }
    }

    fun attachStateHolder(stateHolder: StateHolderBase) {
        val current = pendingStateHolder
        // The first holder becomes pending, and only a TextChatViewModel can replace it later,
        // while every attached holder becomes active.
        if (current == null || stateHolder is TextChatViewModel) {
            pendingStateHolder = stateHolder
        }
        if (!::_activeStateHolder.isInitialized) {
            _activeStateHolder = MutableStateFlow(stateHolder)
            return
        }
        _activeStateHolder.value = stateHolder
    }

    fun updateMessage(value: String?) {
        // A null value is ignored, leaving the path and both holders untouched.
        if (value != null) {
            messageState.value = value

            // 1. Active State Holder
            val active = getActiveStateHolder()
            active?.setUploadPathDocumentId(value)

            // 2. Pending State Holder (if different)
            val pending = pendingStateHolder
            // The identity check skips the pending holder when it is the active one, so the same
            // instance is not set twice.
            if (pending != null && pending !== active) {
                pending.setUploadPathDocumentId(value)
            }
        }
    }

    fun updateInput(value: String) {
        inputState.value = value

        // 1. Active State Holder
        val active = getActiveStateHolder()
        active?.scanDocumentId = value

        // 2. Pending State Holder (if different)
        val pending = pendingStateHolder
        if (pending != null && pending !== active) {
            pending.scanDocumentId = value
        }
    }

    /**
     * Sends a scan confirmation (the JSON bytes SuspendTaskRunner.sendConfirmation builds) to the
     * active room, reliably on the "scan_control" topic; nothing is sent without an active room.
     */
    suspend fun sendConfirmation(messageBytes: ByteArray): Any =
        CaptureUploadHandler(this, messageBytes).sendConfirmationForDocumentUpload()
}
