/*
 * Routes one-argument calls from UI code into several view models, choosing the target by the
 * integer kind fixed at construction. Each call casts the bound receiver to the view model its
 * kind expects and casts the single argument to the type that branch reads, so a mismatched kind,
 * receiver or argument throws. Many branches write one field and then rebuild or resubmit the
 * owning form's state, so the field must be written first. The home-button branches work on copies
 * of the button list split by visibility and then publish the result to both buttonsFlow and
 * mutableButtons.
 */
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
import app.bluetooth.CameraDeviceState
import app.bluetooth.SuspendTask
import app.home.buttons.HomeScreenSettingsViewModel
import app.solos.FlowCollectCoroutine
import ally.ui.saveUserBio
import ally.ui.OnboardingViewModel
import app.shortcuts.ShortcutDetailViewModel
import app.ask.ui.VoiceInputStateHolderBase as VoiceSession
import com.cysarex.assistant.R
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import java.util.Collections
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e
import t2.k

/**
 * Bound function reference; [kind] selects which target on the bound receiver is invoked.
 *
 * The merged class's library kinds (4, 5, 16, 17, 20 and 26: Compose foundation's clickable and
 * text-field key handling, Room's invalidation tracker, two library callbacks) stand in
 * ReferenceDispatcherLibraryKinds.kt, which stays out of the build: they read private or internal
 * members that no public call reaches, and their libraries run their own copies (README).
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

    /**
     * Each branch acts only by side effect on the receiver bound at construction, using p1 as the
     * one argument the caller passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 3 target bio settings, 6 to 8 home buttons, 9 to 12 the shortcut editor, 13
        // to 15 login, 18 and 19 voice input, 21 camera device state, 22 to 25 onboarding, and 27
        // onward the ally editor.
        when (kind) {
            0 -> {
                // The field is written before currentInput is called, so the snapshot handed to
                // pendingSaves already holds the new name.
                val vm = receiver as UserBioSettingsViewModel
                vm.nameField.value = p1 as String
                vm.pendingSaves.submit(vm.currentInput())
            }
            1 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.surnameField.value = p1 as String
                vm.pendingSaves.submit(vm.currentInput())
            }
            2 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.locationField.value = p1 as String
                vm.pendingSaves.submit(vm.currentInput())
            }
            3 -> {
                val vm = receiver as UserBioSettingsViewModel
                vm.aboutField.value = p1 as String
                vm.pendingSaves.submit(vm.currentInput())
            }
            6 -> {
                val model = p1 as HomeButtonModel
                val vm = receiver as HomeScreenSettingsViewModel
                val buttons = vm.buttonsFlow
                val current = buttons.value
                // Splitting by visibility keeps each move inside its own group, and rebuilding
                // with hidden + visible places hidden buttons ahead of visible ones.
                val visible = current.filter { it.visible }.toMutableList()
                val hidden = current.filter { !it.visible }.toMutableList()
                val group = if (model.visible) visible else hidden
                val index = group.indexOf(model)
                // index > 0 skips both the first button of a group and a model that is not found
                // (-1). Example: visible [A, B, C], moving C finds index 2, swaps it with 1 and
                // gives [A, C, B] before renumbering.
                if (index > 0) {
                    Collections.swap(group, index, index - 1)
                    // The cast holds because toMutableList returns an ArrayList, and only the
                    // reordered group needs renumbering.
                    HomeScreenSettingsViewModel.renumberButtons(group as ArrayList<HomeButtonModel>)
                    buttons.value = hidden + visible
                    vm.mutableButtons.postValue(buttons.value)
                }
            }
            7 -> {
                val model = p1 as HomeButtonModel
                val vm = receiver as HomeScreenSettingsViewModel
                val buttons = vm.buttonsFlow
                val current = buttons.value
                val visible = current.filter { it.visible }.toMutableList()
                val hidden = current.filter { !it.visible }.toMutableList()
                val group = if (model.visible) visible else hidden
                val index = group.indexOf(model)
                // This mirrors kind 6: the last button of a group and a missing model are left
                // alone. For [A, B, C], moving A swaps indexes 0 and 1 to give [B, A, C].
                if (index != -1 && index < group.size - 1) {
                    Collections.swap(group, index, index + 1)
                    HomeScreenSettingsViewModel.renumberButtons(group as ArrayList<HomeButtonModel>)
                    buttons.value = hidden + visible
                    vm.mutableButtons.postValue(buttons.value)
                }
            }
            8 -> {
                val model = p1 as HomeButtonModel
                val vm = receiver as HomeScreenSettingsViewModel
                val buttons = vm.buttonsFlow
                val current = buttons.value
                // Matching is by equality, so when no element equals model the toggle changes
                // nothing.
                val existing = current.firstOrNull { it == model }
                if (existing != null) {
                    // Both groups are rebuilt without the toggled button so it cannot appear
                    // twice. Example: with visible [A, B] and hidden [C], toggling A gives visible
                    // [B] and hidden [C, A with visible false].
                    val visible = current.filter { it.visible && it != existing }.toMutableList()
                    val hidden = current.filter { !it.visible && it != existing }.toMutableList()
                    // The toggled button moves to the end of the other group.
                    if (existing.visible) {
                        hidden.add(existing.copy(visible = false))
                    } else {
                        visible.add(existing.copy(visible = true))
                    }
                    // Both groups are renumbered because one lost a button and the other gained
                    // one.
                    HomeScreenSettingsViewModel.renumberButtons(visible as ArrayList<HomeButtonModel>)
                    HomeScreenSettingsViewModel.renumberButtons(hidden as ArrayList<HomeButtonModel>)
                    buttons.value = hidden + visible
                    vm.mutableButtons.postValue(buttons.value)
                }
            }
            9 -> {
                val vm = receiver as ShortcutDetailViewModel
                vm.buttonName.value = p1 as String
                // formState is rebuilt straight after each field write so it reflects the new
                // value.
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
                (receiver as LoginEmailViewModel).updateUiState(p1 as AuthResult)
            }
            14 -> {
                val email = p1 as String
                val vm = receiver as LoginEmailViewModel
                // A blank or whitespace-only email never reaches the call below; instead the state
                // becomes a failure carrying the localized valid_email_address text.
                if (email.isBlank()) {
                    val message = vm.application.getString(R.string.valid_email_address)
                    vm.updateUiState(FailureWithReason(message))
                } else {
                    // AuthLoading is set before the launch, so the loading state is in place
                    // before any work in viewModelScope starts.
                    vm.updateUiState(AuthLoading)
                    nr.e0_2.A(vm.viewModelScope, null, androidx.lifecycle.p_2(vm, email, null, 6), 1)
                }
            }
            15 -> {
                (receiver as LoginPhoneViewModel).uiState.value = p1 as AuthError
            }
            18 -> {
                val pressed = p1 as Boolean
                val holder = receiver as VoiceInputStateHolder
                // The coroutine runs in holder.scope, so invoke returns before it finishes.
                holder.scope.launch { FlowCollectCoroutine(2, Unit, pressed, holder).run() }
            }
            19 -> {
                (receiver as VoiceSession).enabled = p1 as Boolean
            }
            21 -> {
                val message = p1 as DeviceMessage
                val manager = receiver as CameraDeviceState
                // The message is handled in manager.scope, and invoke does not wait for it.
                manager.scope.launch { SuspendTask(3, 0, message).run() }
            }
            22 -> {
                (receiver as OnboardingViewModel).openUrl(p1 as String)
            }
            23 -> {
                val ally = p1 as AllyUiModel
                val vm = receiver as OnboardingViewModel

                Timber.e("OnboardingViewModel.updateSelectedAlly: $ally")

                // A copy marked isSelected is stored, and the argument passed in is left as it
                // was.
                vm.selectedAlly.value = ally.copy(isSelected = true)

                // A cached intro URI is opened at once. Otherwise only a log line is written, and
                // its message depends on whether pendingFiles lists the ally's name.
                val introUri = vm.audioCache[ally.allyName]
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
                // saveUserBio is launched after statusMessage is set, and invoke returns without
                // waiting for the save.
                vm.viewModelScope.launch { vm.saveUserBio() }
            }
            25 -> {
                (receiver as OnboardingViewModel).openUrl(p1 as String)
            }
            27 -> {
                val vm = receiver as AllyEditorViewModel
                vm.name.value = p1 as String
                // The state is rebuilt after the name write so the posted value includes the new
                // name.
                vm.allyListUpdated.postValue(vm.buildState())
            }
            28 -> {
                val vm = receiver as AllyEditorViewModel
                vm.personalityTraits.value = p1 as String
                vm.allyListUpdated.postValue(vm.buildState())
            }
            else -> {
                // This branch follows the same write-then-post order as kinds 27 and 28, here for
                // the communication style.
                val vm = receiver as AllyEditorViewModel
                vm.communicationStyle.value = p1 as String
                vm.allyListUpdated.postValue(vm.buildState())
            }
        }
        // Unit is returned whichever kind ran, which fits the (Any?) -> Any? shape that callers
        // invoke.
        return Unit
    }
}

/** The name under which the shortcut editor builds its one-argument view-model references. */
typealias ViewModelReference1 = ReferenceDispatcher
