package app.bio

import accountinfo.StateViewModel
import accountinfo.AccountInfoTask
import app.home.buttons.LoadButtonsCoroutine
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import app.sync.updateUser
import app.ally.ui.AllyEditorViewModel
import app.ally.ui.SaveAllyChangesContinuation
import app.ally.ui.AllyListSettingsViewModel
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.flow.LoginPhoneViewModel
import app.home.buttons.AllyListInitialState
import app.home.buttons.HomeScreenSettingsViewModel
import capture.ContentCaptureSessions
import capturecompat.ContentCaptureSupport
import app.onboarding.state.ChatRoomViewModel
import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import defaults.HomeButtonDefaults
import app.home.ChatMode
import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ally.ui.OnboardingViewModel
import app.shortcuts.ShortcutDetailViewModel
import threads.FirebaseThreadFactoryHelper
import timber.log.Timber
import t2.e

/**
 * Runs one of several unrelated actions chosen by actionId. Each branch casts receiver to the type
 * it needs, so a mismatched receiver throws ClassCastException. Any unlisted id falls to the
 * ally-list refresh.
 *
 * The merged class's library kinds 1, 7, 8, 10 and 18 (Compose foundation's text context-menu
 * provider step, Room's database close callback, a Compose foundation focus request, Compose ui's
 * focus invalidation pass, a library channel update) stand in UserBioActionDispatcherLibraryKinds.kt,
 * which stays out of the build: they read internal or private members that no public call reaches,
 * and their libraries run their own copies (README).
 */
class UserBioActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val vm = receiver as UserBioSettingsViewModel
                val bio = UserBioModel(
                    id = vm.userId,
                    name = vm.nameField.value,
                    likes = vm.surnameField.value,
                    dislikes = vm.locationField.value,
                    otherInfo = vm.aboutField.value)
                // Logged at error level and includes every bio field.
                timber.log.Timber.e("UserBioSettingsViewModel.saveChanges: $bio")
                // A saved bio ends the edits: the tracker is reset and changesSaved lets the screen leave.
                vm.viewModelScope.launch { if (vm.repository.updateUser(bio) is app.util4.Success<*>) { vm.pendingSaves.reset(); vm.uiState = vm.uiState.copy(changesSaved = true) } }; Unit
            }
            2 -> run { val it = receiver as HomeScreenSettingsViewModel; it.viewModelScope.launch { LoadButtonsCoroutine(it).collectSession() }; Unit }
            3 -> run {
            val _this = receiver as HomeScreenSettingsViewModel
            _this.uiStateFlow.update { AllyListInitialState }
            Unit
        }
            4 -> run {
            val it = receiver as ShortcutDetailViewModel
            // Only the exact action "call" gives voice chat; any other value, including empty,
            // gives text chat.
            val chatMode = if (it.action.value == "call") ChatMode.VOICE_CHAT else ChatMode.TEXT_CHAT
            val model = HomeButtonModel(
                it.buttonId,
                it.title.value,
                0,
                it.enabled.value,
                HomeButtonDefaults.defaultIcon,
                HomeButtonDefaults.defaultColor,
                chatMode,
                it.instructions.value,
                it.extraData(),
                )
            // The save runs on the IO dispatcher, not the main-bound default of viewModelScope.
            it.viewModelScope.launch(Dispatchers.IO) { it.saveButton(model) }
            Unit
        }
            // Only checks the receiver type and returns Unit.
            5 -> run { receiver as LoginPhoneViewModel; Unit }
            6 -> run { receiver as ChatRoomViewModel; Unit }
            // Returns null below API 29; the preparation step runs only from API 30.
            9 -> run { val it = receiver as View;  if (Build.VERSION.SDK_INT >= 30) {
            ContentCaptureSupport.prepare(it)
        }; if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSessions.sessionOf(it)?.let { contentCaptureSession ->
                ContentCaptureSessionCompat.toContentCaptureSessionCompat(

                    contentCaptureSession, it
                )
            }
        } else {
            null
        } }
            // True only on threads whose name carries this prefix.
            11 -> run { receiver as FirebaseThreadFactoryHelper; Thread.currentThread().name.startsWith("Firebase Background Thread #") }
            12 -> run { receiver as FirebaseThreadFactoryHelper; Thread.currentThread().name.startsWith("Firebase Blocking Thread #") }
            // True on any thread other than the main looper's.
            13 -> run { receiver as FirebaseThreadFactoryHelper; !Looper.getMainLooper().isCurrentThread() }
            14 -> run { (receiver as OnboardingViewModel).loadAudioIfIdle(); Unit }
            15 -> run {
            val vm = receiver as OnboardingViewModel
            Timber.e("OnboardingViewModel.retryFetchPreBuiltAllies: retry triggered")
            vm._uiState.update {
                it.copy(
                    alliesError = null,
                    canSkipAfterError = false,
                    skipMessage = null)
            }
            vm.loadAudioIfIdle()
            Unit
        }
            16 -> run { (receiver as StateViewModel).signOut(); Unit }
            17 -> run { (receiver as StateViewModel).deleteAccount(); Unit }
            19 -> run { val vm = receiver as AllyEditorViewModel; Timber.e("AllyEditSettingsViewModel.stopPreview: Stopping preview"); vm.logger.M()
            vm.setVoiceCustomized(false)
            vm.isPlaying.value = false
            Unit }
            20 -> run {
            val it = receiver as AllyEditorViewModel
            val existing = it.draftId.value as AllyUiModel?
            // A null draftId creates a new ally with a random UUID and "user" as its type. An
            // existing draft keeps every field not copied here.
            val updated: AllyUiModel = if (existing != null) {
                // Editing existing model
                existing.copy(
                    allyName = it.name.value as String,
                    personality = it.getPersonalityTraits(),  // This is already a string
                    commStyle = it.getCommunicationStyle(),  // This is already a string
                    language = it.pitch.value as String,
                    languageIso = it.gender.value as String,
                    voiceId = it.language.value as String,
                    voiceName = it.accent.value as String,
                    obvaRen = it.speed.value as String?
                )
            } else {
                // Creating new model
                AllyUiModel(
                    UUID.randomUUID().toString(),
                    it.name.value as String,
                    it.getPersonalityTraits(),  // This is already a string
                    it.getCommunicationStyle(),  // This is already a string
                    it.pitch.value as String,
                    it.gender.value as String,
                    it.language.value as String,
                    "",
                    it.accent.value as String,
                    false,
                    "",
                    "",
                    "",
                    "user",
                    "",
                    null,
                    it.speed.value as String?
                )
            }
            // The save is tied to viewModelScope and is cancelled if the view model is cleared
            // first.
            it.viewModelScope.launch { SaveAllyChangesContinuation(it, updated)() }
            Unit
        }
            else -> run { val it = receiver as AllyListSettingsViewModel; it.viewModelScope.launch { it.refreshAllies(false) }; Unit }
        }
    }
}

/** The name under which the shortcut editor builds its no-argument view-model references. */
typealias ViewModelReference0 = UserBioActionDispatcher
