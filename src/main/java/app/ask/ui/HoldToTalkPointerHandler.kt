package app.ask.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * The hold-to-talk button's pointer input (VoiceInputButton): every press goes to
 * [ConditionalCancelCoroutine] with the same four captures, which reports true to
 * [updateMicStatus] while the finger is down and false on release, only when [isConnected].
 */
class HoldToTalkPointerHandler(
    private val isConnected: Boolean,
    private val hapticFeedback: HapticFeedback,
    private val updateMicStatus: (Any?) -> Any?,
    private val scope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = { offset ->
            ConditionalCancelCoroutine(isConnected, hapticFeedback, { updateMicStatus(it) }, scope)(this, offset)
        })
    }
}
