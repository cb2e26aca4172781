package app.shortcuts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.ui.EventDispatcher
import app.userdb.UserDbRepo
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.jvm.internal.FunctionReferenceImpl
import com.cysarex.assistant.db.home_db.HomeButtonModel
import kotlinx.coroutines.flow.update
import app.bio.ViewModelReference0

/**
 * View model of the shortcut editor (route ShortcutDetailScreen/{shortcutId}). Its loading and
 * deleting run in [ShortcutDetailAction], the save result in EventDispatcher (kind 4) and the
 * delete result in FlowDispatchLambda (kind 0).
 *
 * The callers name several values twice or three times; each value has one backing holder and
 * every other name hands on to it.
 */
class ShortcutDetailViewModel(
    val savedStateHandle: ShortcutsUseCase,
    val userRepository: UserDbRepo,
) : ViewModel() {
    /** Loading, success, created, deleted or error of the screen. */
    val mutableState: MutableStateFlow<ShortcutDetailState> = MutableStateFlow(LoadingState2)
    val uiState: StateFlow<ShortcutDetailState> = mutableState.asStateFlow()

    /**
     * The screen's Pro-gate flag, set by [saveButton] for an unpaid user: while it is true, the
     * screen's effect (ShortcutEditCoroutine) clears it and opens the subscription plans with the
     * edit_shortcut reason. The screen reads it as isSaved.
     */
    @JvmField
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isSaved: MutableState<Boolean> get() = isLoading

    /** Id of the shortcut being edited; empty for a new shortcut. */
    var shortcutId: String = ""
    val buttonId: String get() = shortcutId

    val name: MutableState<String> = mutableStateOf("")
    val buttonName: MutableState<String> get() = name
    val title: MutableState<String> get() = name

    /** The prompt ("ask this"). */
    val url: MutableState<String> = mutableStateOf("")
    val buttonUrl: MutableState<String> get() = url

    /** "call" (voice chat) or "message" (text chat). */
    val action: MutableState<String> = mutableStateOf("call")
    val buttonAction: MutableState<String> get() = action
    val chatMode: MutableState<String> get() = action

    /** Firestore id of the ally the shortcut is bound to (the button's agent). */
    val label: MutableState<String> = mutableStateOf("")
    val instructions: MutableState<String> get() = label
    val allyId: MutableState<String> get() = label

    /** Name of that ally. */
    val iconUrl: MutableState<String> = mutableStateOf("")
    val allyName: MutableState<String> get() = iconUrl

    /** "Add to start screen" (the button's visible flag). */
    val isPinned: MutableState<Boolean> = mutableStateOf(false)
    val pinned: MutableState<Boolean> get() = isPinned
    val enabled: MutableState<Boolean> get() = isPinned
    val addToStartScreen: MutableState<Boolean> get() = isPinned

    /** The selected ally itself; null when no known ally matches. */
    val pendingError = MutableStateFlow<AllyUiModel?>(null)

    /** The user's allies as the user database holds them. */
    val allies: List<AllyUiModel> get() = userRepository.alliesState.value

    /** Name and form as last loaded or saved: the baseline that edits are measured against. */
    var originalName: String = ""
    val cache = MutableStateFlow<ShortcutFormSnapshot?>(null)
    val originalStateFlow: MutableStateFlow<ShortcutFormSnapshot?> get() = cache

    /** The form as the user edits it, rebuilt after each edit. */
    var formState: ShortcutFormSnapshot by mutableStateOf(buildState())

    fun currentName(): String = name.value

    fun currentPrompt(): String = url.value

    fun extraData(): String = currentPrompt()

    fun buildState(): ShortcutFormSnapshot =
        ShortcutFormSnapshot(name.value, url.value, action.value, label.value, isPinned.value)

    fun buildShortcut(): ShortcutFormSnapshot = buildState()

    fun buildTheme(): ShortcutFormSnapshot = buildState()

    fun updateName(value: String) {
        name.value = value
        formState = buildState()
    }

    fun updatePrompt(value: String) {
        url.value = value
        formState = buildState()
    }

    fun updateChatMode(value: String) {
        action.value = value
        formState = buildState()
    }

    fun updateAlly(allyId: String, allyName: String) {
        label.value = allyId
        iconUrl.value = allyName
        pendingError.value = allies.firstOrNull { ally -> ally.firestoreId == allyId }
        formState = buildState()
    }

    fun updateStartScreenToggle(value: Boolean) {
        isPinned.value = value
        formState = buildState()
    }

    /**
     * Builds the button from the form and saves it on the IO dispatcher: the body is the save
     * reference's (UserBioActionDispatcher kind 4), which the screen's Save button runs.
     */
    fun createOrUpdateShortcut() {
        ViewModelReference0(
            0, this, ShortcutDetailViewModel::class.java, "createOrUpdateShortcut",
            "createOrUpdateShortcut()V", 0, 4,
        ).invoke()
    }

    /**
     * Sends the button to the server through the use case, which stores the returned shortcut
     * locally; EventDispatcher (kind 4) publishes CreatedState or ErrorState2. An unpaid user's
     * save raises the Pro gate ([isLoading]) and sends nothing.
     */
    suspend fun saveButton(model: HomeButtonModel) {
        // Saving a shortcut takes Pro: an unpaid user gets the Pro gate instead.
        if (!app.billing.RevenueCatWrapper.isPaidUser()) {
            isLoading.value = true
            return
        }
        mutableState.update { LoadingState2 }
        val shortcut = with(savedStateHandle) { model.toShortcut() }
        val request = CreateUpdateShortcutRequest(
            shortcutId = shortcut.id?.takeIf { it.isNotBlank() },
            name = shortcut.name,
            medium = shortcut.medium,
            allyId = shortcut.allyId,
            prompt = shortcut.prompt,
            onStartScreen = model.visible,
        )
        savedStateHandle.createOrUpdateShortcut(request).collect(EventDispatcher(this, 4))
    }
}

/** A shortcut can be saved once it has a name, a prompt and an ally. */
fun ShortcutFormSnapshot.isValid(): Boolean =
    name.isNotBlank() && prompt.isNotBlank() && selectedAllyId.isNotBlank()

/**
 * Bound two-argument function reference of the shortcut editor; [kind] selects the target on the
 * bound receiver. Kind 0 is ShortcutDetailViewModel.updateAlly(allyId, allyName).
 */
class ViewModelReference2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> (receiver as ShortcutDetailViewModel).updateAlly(p1 as String, p2 as String)
            else -> throw IllegalStateException("ViewModelReference2: unknown kind $kind")
        }
        return Unit
    }
}
