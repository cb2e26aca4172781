package app.ally.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.sync.AllyManagementUseCase
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The ally selection sheet's state (AllySelectionScreen, which the shortcut editor opens through
 * SettingsSheet): the user's allies and the one marked as picked. Only the members its callers use:
 * AllySuspendAction kind 3 loads the ally the sheet opens with (loadAllyByFirestoreId), the
 * sheet's list and top bar (AllySelectionContent, CallbackContent kind 10) read allies and
 * selectedAlly, and TaskContinuation kind 16 reads isUpdating, sharedAllyUserUseCase and
 * selectedAlly.flow for its ally update.
 */
class AllySelectionViewModel(val sharedAllyUserUseCase: AllyManagementUseCase) : ViewModel() {

    /** The user's allies, as the local database holds them (AllyListViewModel reads the same flow). */
    val allies: StateFlow<List<AllyUiModel>> = sharedAllyUserUseCase.userDb.alliesState

    /** The ally marked as picked; null until loaded or tapped. */
    val selectedAlly = SelectedAlly()

    /** True while an ally update runs (TaskContinuation kind 16 sets and clears it). */
    val isUpdating: MutableState<Boolean> = mutableStateOf(false)

    /** Marks the stored ally with this Firestore id (the id the sheet was opened with). */
    suspend fun loadAllyByFirestoreId(firestoreId: String) {
        selectedAlly.flow.value = sharedAllyUserUseCase.userDb.getAlly(null, firestoreId)
    }

    /** A tapped row: the ally is marked as picked. */
    fun select(ally: AllyUiModel) {
        selectedAlly.flow.value = ally
    }

    /** The picked ally, under the name its readers use (selectedAlly.flow). */
    class SelectedAlly {
        val flow: MutableState<AllyUiModel?> = mutableStateOf(null)
    }
}
