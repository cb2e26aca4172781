package app.bio
import timber.log.k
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
            0 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.bioName.value = p1 as String
                // postValue may be called from any thread. If several posts arrive before the main
                // thread handles them, only the latest state is delivered. The same applies to
                // kinds 1–3, 9–12 and 27–29.
                vm.mutableState.postValue(vm.buildState())
            }
            1 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.bioAbout.value = p1 as String
                vm.mutableState.postValue(vm.buildState())
            }
            2 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.bioInterests.value = p1 as String
                vm.mutableState.postValue(vm.buildState())
            }
            3 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.bioNotes.value = p1 as String
                vm.mutableState.postValue(vm.buildState())
            }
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
            6 -> {
                val model = p1 as HomeButtonModel
                val vm = receiver as HomeScreenSettingsViewModel
                val buttons = vm.buttons
                val current = buttons.value
                val visible = current.filter { it.visible }.toMutableList()
                val hidden = current.filter { !it.visible }.toMutableList()
                val group = if (model.visible) visible else hidden
                val index = group.indexOf(model)
                // Moves the button one step toward the front of its own group. Index 0 (already
                // first) and -1 (not found) leave the list unchanged. For example, visible [A, B,
                // C] with C becomes [A, C, B].
                if (index > 0) {
                    Collections.swap(group, index, index - 1)
                    HomeScreenSettingsViewModel.updatePositions(group)
                    buttons.value = hidden + visible
                    vm.mutableButtons.postValue(buttons.value)
                }
            }
            7 -> {
                val model = p1 as HomeButtonModel
                val vm = receiver as HomeScreenSettingsViewModel
                val buttons = vm.buttons
                val current = buttons.value
                val visible = current.filter { it.visible }.toMutableList()
                val hidden = current.filter { !it.visible }.toMutableList()
                val group = if (model.visible) visible else hidden
                val index = group.indexOf(model)
                // The mirror of kind 6: the last element and a missing model are both no-ops. For
                // example, [A, B, C] with A becomes [B, A, C].
                if (index != -1 && index < group.size - 1) {
                    Collections.swap(group, index, index + 1)
                    HomeScreenSettingsViewModel.updatePositions(group)
                    buttons.value = hidden + visible
                    vm.mutableButtons.postValue(buttons.value)
                }
            }
            8 -> {
                val model = p1 as HomeButtonModel
                val vm = receiver as HomeScreenSettingsViewModel
                val buttons = vm.buttons
                val current = buttons.value
                val existing = current.firstOrNull { it == model }
                if (existing != null) {
                    // Removes every element equal to the model, not just the first. Both groups
                    // are renumbered because one loses the button and the other gains it.
                    val visible = current.filter { it.visible && it != existing }.toMutableList()
                    val hidden = current.filter { !it.visible && it != existing }.toMutableList()
                    // The toggled button moves to the end of the other group.
                    if (existing.visible) {
                        hidden.add(existing.copy(visible = false))
                    } else {
                        visible.add(existing.copy(visible = true))
                    }
                    HomeScreenSettingsViewModel.updatePositions(visible)
                    HomeScreenSettingsViewModel.updatePositions(hidden)
                    // The list is stored with hidden buttons first and visible ones after. Moving
                    // or toggling only reorders within that layout.
                    buttons.value = hidden + visible
                    vm.mutableButtons.postValue(buttons.value)
                }
            }
            9 -> {
                val vm = receiver as ShortcutDetailViewModel
                vm.buttonName.value = p1 as String
                vm.formState = vm.buildState()
            }
            10 -> {
                val vm = receiver as ShortcutDetailViewModel
                vm.buttonUrl.value = p1 as String
                vm.formState = vm.buildState()
            }
            11 -> {
                val vm = receiver as ShortcutDetailViewModel
                vm.buttonAction.value = p1 as String
                vm.formState = vm.buildState()
            }
            12 -> {
                val vm = receiver as ShortcutDetailViewModel
                vm.pinned.value = p1 as Boolean
                vm.formState = vm.buildState()
            }
            13 -> {
                (receiver as LoginEmailViewModel).onSuccess(p1 as AuthResult)
            }
            14 -> {
                val email = p1 as String
                val vm = receiver as LoginEmailViewModel
                // Empty or whitespace-only input fails right away and never starts the login
                // coroutine.
                if (email.isBlank()) {
                    val message = vm.context.getString(R.string.valid_email_address)
                    vm.setState(FailureWithReason(message))
                } else {
                    // The loading state is set before the coroutine is launched, so the UI shows
                    // it even before the request begins.
                    vm.setState(AuthLoading)
                    vm.viewModelScope.launch(block = androidx.lifecycle.p_2(vm, email, null, 6))
                }
            }
            15 -> {
                (receiver as LoginPhoneViewModel).uiState.value = p1 as AuthError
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
            18 -> {
                val pressed = p1 as Boolean
                val holder = receiver as VoiceInputStateHolder
                holder.scope.launch(block = VoiceStateTask(2, holder, null, pressed))
            }
            19 -> {
                (receiver as VoiceSession).enabled = p1 as Boolean
            }
            20 -> {
                (receiver as CompletionListener).onComplete(p1 as Throwable?)
            }
            21 -> {
                val message = p1 as DeviceMessage
                val manager = (receiver as DeviceMessageHandler).manager
                manager.scope.launch(block = SendMessageTask(message, null, 3))
            }
            22 -> {
                (receiver as OnboardingViewModel).openUrl(p1 as String)
            }
            23 -> {
                val ally = p1 as AllyUiModel
                val vm = receiver as OnboardingViewModel

                Timber.e("OnboardingViewModel.updateSelectedAlly: $ally")

                // The stored copy is always marked as selected, whatever flag came in.
                vm.selectedAlly.value = ally.copy(isSelected = true)

                val introUri = vm.audioCache[ally.allyName]
                // Playback starts only for a cached intro. The other two branches only log.
                if (introUri != null) {
                    vm.openUrl(introUri.toString())
                } else if (vm.pendingFiles.contains(ally.allyName)) {
                    Timber.k("OnboardingViewModel.updateSelectedAlly: Intro audio failed for ${ally.allyName}")
                } else {
                    Timber.a("OnboardingViewModel.updateSelectedAlly: Intro audio not yet ready for ${ally.allyName}")
                }
            }
            24 -> {
                val text = p1 as String
                val vm = receiver as OnboardingViewModel

                vm.statusMessage.value = text
                vm.viewModelScope.launch(block = OnboardingTask(vm, null, 2))
            }
            25 -> {
                (receiver as OnboardingViewModel).openUrl(p1 as String)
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
            27 -> {
                val vm = receiver as AllyEditorViewModel
                vm.name.value = p1 as String
                vm.mutableSaving.postValue(vm.buildState())
            }
            28 -> {
                val vm = receiver as AllyEditorViewModel
                vm.personalityTraits.value = p1 as String
                vm.mutableSaving.postValue(vm.buildState())
            }
            else -> {
                val vm = receiver as AllyEditorViewModel
                vm.communicationStyle.value = p1 as String
                vm.mutableSaving.postValue(vm.buildState())
            }
        }
        return Unit
    }
}

/** The name under which the shortcut editor builds its one-argument view-model references. */
typealias ViewModelReference1 = ReferenceDispatcher
