/*
 * Holds the bio screen's four editable text fields and its ui state, filling the fields from the
 * stored bio and sending edits on through function-reference dispatchers. Creation starts a
 * repository load and collects userDbRepo.userBioState for the life of viewModelScope. Each
 * non-null bio then overwrites userId and all four fields. Saving reads userId and the four
 * fields, and only a Success result resets pendingSaves and sets changesSaved.
 */
package app.bio

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysarex.assistant.settings.bio.UserBioSettingUiState
import app.auth.FirebaseAuthWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.sync.UserBioRepository
import app.userdb.UserDbRepo
import util.ChangeDebouncer
import t2.e
import app.sync.loadUserBio

class UserBioSettingsViewModel(
    userDbRepo: UserDbRepo,
    userBioRepository: UserBioRepository,
    firebaseAuthWrapper: FirebaseAuthWrapper,
) : ViewModel() {

    /**
     * Stays 0 until the first non-null bio arrives, so a save made before then builds a bio with
     * id 0.
     */
    var userId: Int = 0
    val repository: UserBioRepository = userBioRepository

    private val _uiState = mutableStateOf(UserBioSettingUiState())

    /**
     * The setter writes the Compose state, so the save branch's copy with changesSaved = true
     * reaches the screen.
     */
    var uiState: UserBioSettingUiState
        get() = _uiState.value
        set(value) {
            _uiState.value = value
        }

    val nameField    = mutableStateOf("")
    val surnameField = mutableStateOf("")
    val locationField = mutableStateOf("")
    val aboutField   = mutableStateOf("")

    /**
     * The save branch resets this after a successful update.
     */
    val pendingSaves = ChangeDebouncer {}

    init {
        fetchUserBio()
        // Keeps the editable fields in sync with the stored bio.
        userDbRepo.userBioState
            .onEach { bio ->
                if (bio != null) {
                    // Each emission replaces any unsaved typing; null bio parts become empty
                    // strings, and likes, dislikes and otherInfo land in surnameField,
                    // locationField and aboutField.
                    userId = bio.id
                    nameField.value     = bio.name.orEmpty()
                    surnameField.value  = bio.likes.orEmpty()
                    locationField.value = bio.dislikes.orEmpty()
                    aboutField.value    = bio.otherInfo.orEmpty()
                }
            }
            .launchIn(viewModelScope)
    }

    fun currentInput(): UserBioInput =
        UserBioInput(nameField.value, surnameField.value, locationField.value, aboutField.value)

    /*
     * The bodies of these members stand once, in the compiled function references the bio screen
     * passes on: ReferenceDispatcher kinds 0-3 (each writes its field and submits the snapshot of
     * all four) and UserBioActionDispatcher kind 0 (sends the bio to the backend).
     */
    fun updateName(value: String) {
        ReferenceDispatcher(1, this, UserBioSettingsViewModel::class.java, "updateName", "updateName(Ljava/lang/String;)V", 0, 0).invoke(value)
    }

    fun updateLikes(value: String) {
        ReferenceDispatcher(1, this, UserBioSettingsViewModel::class.java, "updateLikes", "updateLikes(Ljava/lang/String;)V", 0, 1).invoke(value)
    }

    fun updateDislikes(value: String) {
        ReferenceDispatcher(1, this, UserBioSettingsViewModel::class.java, "updateDislikes", "updateDislikes(Ljava/lang/String;)V", 0, 2).invoke(value)
    }

    fun updateMisc(value: String) {
        ReferenceDispatcher(1, this, UserBioSettingsViewModel::class.java, "updateMisc", "updateMisc(Ljava/lang/String;)V", 0, 3).invoke(value)
    }

    fun saveChanges() {
        // The last argument, 0, picks the bio-save branch of UserBioActionDispatcher.
        UserBioActionDispatcher(0, this, UserBioSettingsViewModel::class.java, "saveChanges", "saveChanges()V", 0, 0).invoke()
    }

    private fun fetchUserBio() {
        timber.log.Timber.e("UserBioSettingsViewModel.fetchUserBio: start")
        // Only triggers the load; the fields fill through the userBioState collector, not from
        // this call.
        viewModelScope.launch {
            repository.loadUserBio()
        }
    }
}
