package app.bio
import timber.log.k as timberK
import timber.log.a

import androidx.lifecycle.viewModelScope
import app.ally.ui.AllyEditorViewModel
import app.ask.ui.VoiceInputStateHolder
import app.auth.AuthLoading
import app.auth.AuthResult
import app.auth.FailureWithReason
import app.auth.flow.AuthError
import app.auth.flow.LoginEmailViewModel
import app.auth.flow.LoginPhoneViewModel
import app.bluetooth.DeviceMessage
import app.bluetooth.DeviceMessageHandler
import app.bluetooth.SendMessageTask
import app.callbacks.CallbackHolder
import app.clickable.EmitInteractionTask
import app.clickable.InteractiveNode
import app.coroutines.CompletionListener
import app.geometry.PackedOffset
import app.gesture.OffsetCallback
import app.gesture.PressGestureNode
import app.gesture.PressHandlerTask
import app.gesture.handler.PressHandler
import app.gesture.handler.localPressHandler
import app.home.buttons.HomeScreenSettingsViewModel
import app.keyinput.KeyEventWrapper
import app.keyinput.eventType
import app.launch.VoiceStateTask
import app.node.readLocal
import app.onboarding.OnboardingTask
import ally.ui.OnboardingViewModel
import app.shortcuts.ShortcutDetailViewModel
import app.textedit.CommitText
import app.textinput.KeyCommandEdit
import app.textinput.TextKeyInputHandler
import app.textinput.isTypedEvent
import app.textrange.rangesEqual
import app.textselection.PreparedSelection
import app.tracking.ChangeTracker
import app.voice.VoiceSession
import com.cysarex.assistant.R
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import java.util.Collections
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e
import t2.k
import app.keyinput.nativeEvent

/**
 * The library kinds of the merged class ReferenceDispatcher (ReferenceDispatcher.kt builds its app
 * kinds 0-3, 6-15, 18, 19, 21-25 and 27-29). Left out: each kind below is a bound method reference
 * of a library's own code that R8 merged into this class, and each reads private or internal members
 * that no public call reaches: kind 4 is Compose foundation's clickable press handling, kind 17 its
 * focus-change handler (key press interactions), kind 26 its text field key-input handler, kind 16
 * Room's invalidation tracker notifying its observers (private observer map and lock); kinds 5 and
 * 20 are library callbacks (a listener registration, a completion callback) that no app file
 * constructs and whose receivers name no app class. The libraries run their own copies.
 *
 * Bound function reference; [kind] selects which target on the bound receiver is invoked.
 */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each kind expects one specific receiver type and argument type. A mismatch throws
        // ClassCastException at the cast.
        when (kind) {
            4 -> {
                val offset = (p1 as PackedOffset).packedValue
                val node = receiver as PressGestureNode
                // With no press handler available, the press is ignored and nothing is launched.
                val handler = readLocal(node, localPressHandler) as PressHandler?
                if (handler != null) {
                    val callback = OffsetCallback(node, offset)
                    node.coroutineScope.launch(block = PressHandlerTask(node, offset, handler, callback, null))
                }
            }
            5 -> {
                (receiver as CallbackHolder).registry.register(p1 as ((Any?) -> Any?)?)
            }
            16 -> {
                val changed = p1 as Set<*>
                val tracker = receiver as ChangeTracker
                // Observers are notified on a snapshot taken under the lock.
                val snapshot = tracker.lock.withLock { tracker.observers.values.toList() }
                // Callbacks run without holding the lock. Observers added or removed during the
                // loop don't affect this pass.
                for (observer in snapshot) {
                    observer.onChanged(changed)
                }
            }
            17 -> {
                val active = p1 as Boolean
                val node = receiver as InteractiveNode
                val pressInteractions = node.pressInteractions
                if (active) {
                    node.onActivated()
                } else {
                    // Each interaction is captured before the clear below, so the launched tasks
                    // still emit them. The state is cleared even when there is no interaction
                    // source to emit to.
                    if (node.interactionSource != null) {
                        pressInteractions.forEachValue { interaction ->
                            node.coroutineScope.launch(block = EmitInteractionTask(node, interaction, null, 0))
                        }
                        val hover = node.hoverInteraction
                        if (hover != null) {
                            node.coroutineScope.launch(block = EmitInteractionTask(node, hover, null, 1))
                        }
                    }
                    pressInteractions.clear()
                    node.hoverInteraction = null
                    node.onDeactivated()
                }
            }
            20 -> {
                (receiver as CompletionListener).onComplete(p1 as Throwable?)
            }
            26 -> {
                val event = (p1 as KeyEventWrapper).nativeEvent
                val handler = receiver as TextKeyInputHandler
                val selectionState = handler.selectionState
                val editable = handler.editable
                // Starts as consumed; it becomes false when a typed character arrives while not
                // editable, when no command maps to the event, or when the edit reports false
                // through result.
                var consumed = true

                // Typed characters are committed as text; other key-down events run the mapped key command.
                val codePoint = if (isTypedEvent(event)) handler.typedKeyMapper.codePointOf(event) else null
                val commit = if (codePoint != null) {
                    CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }

                if (commit != null) {
                    if (editable) {
                        handler.apply(listOf(commit))
                        // Typing resets cachedX, so later vertical movement measures from the new
                        // cursor position.
                        selectionState.cachedX = null
                    } else {
                        consumed = false
                    }
                } else if (eventType(event) == 2) {
                    val command = handler.keyMapping.map(event)
                    // Commands that don't edit text still run when the field isn't editable, so
                    // selection and cursor movement keep working. Text-editing commands are
                    // skipped and the event is left unconsumed.
                    if (command != null && (!command.editsText || editable)) {
                        val result = Ref.BooleanRef()
                        result.element = true
                        val edit = KeyCommandEdit(command, handler, result, 1)
                        val value = handler.value
                        val offsetMapping = handler.offsetMapping
                        val layoutResult = handler.state.layoutResult()
                        val prepared = PreparedSelection(value, offsetMapping, layoutResult, selectionState)
                        edit.invoke(prepared)
                        // onValueChange fires only when the text or the selection actually
                        // changed, so a command that does nothing produces no callback.
                        if (!rangesEqual(prepared.selection, value.selection) || prepared.text != value.text) {
                            handler.onValueChange(value.copy(prepared.text, prepared.selection))
                        }
                        // Set after every command that ran, whether or not it changed anything.
                        handler.undoState?.forceSnapshot = true
                        consumed = result.element
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                // This is the only kind that returns a result other than Unit. Its Boolean tells
                // the caller whether the key event was used.
                return consumed
            }
        }
        return Unit
    }
}
