package app.ally.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import app.sync.DataSyncPayloadBuilder
import app.sync.SelectedAllyUpload
import app.userdb.UserDbRepo
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The ally list screen's view model (AllyListScreen, DefinitionFactory index 2). The list and the
 * selected (default) ally come from the local ally table through [UserDbRepo]; the screen navigates
 * to [navigationRoute] when it is set and clears it.
 */
class AllyListViewModel(private val userDbRepo: UserDbRepo) : ViewModel(), KoinComponent {

    private val revenueCatWrapper: RevenueCatWrapper by inject()
    private val credentialManager: FirebaseAuthWrapper by inject()
    private val dataSyncPayloadBuilder: DataSyncPayloadBuilder by inject()

    val allyList: StateFlow<List<AllyUiModel>> = userDbRepo.alliesState

    /** The local id of the selected ally, which the app uses by default. */
    val defaultAllyId: StateFlow<String?> = userDbRepo.selectedAllyState
        .map { it?.localId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, userDbRepo.selectedAllyState.value?.localId)

    val navigationRoute: MutableState<String?> = mutableStateOf(null)

    /** True while a newly chosen default ally is being saved; the screen shows it as loading. */
    val isSaveDefaultEnabled: MutableState<Boolean> = mutableStateOf(false)

    fun allySelectionChanged(ally: AllyUiModel) {
        // Choosing the ally that is already selected saves nothing.
        if (ally.localId == defaultAllyId.value) return
        viewModelScope.launch {
            isSaveDefaultEnabled.value = true
            try {
                userDbRepo.setSelectedAllyByLocalId(ally.localId)
                // A signed-in user's choice goes to the user's record too, as the launch check sends it, so the next start's download keeps it.
                if (credentialManager.isUserLoggedIn()) withContext(Dispatchers.IO, SelectedAllyUpload(ally, dataSyncPayloadBuilder))
            } finally {
                isSaveDefaultEnabled.value = false
            }
        }
    }

    fun onClickEditAlly(allyId: String) {
        navigationRoute.value = "AllyEditSettingsScreen?allyId=$allyId"
    }

    /**
     * An empty allyId opens the editor for a new ally, behind the same checks as the settings list
     * (AllyListContinuation.checkAllyLimit): signed in, and a paid plan from the fourth ally on.
     */
    fun onClickAddAlly() {
        viewModelScope.launch {
            navigationRoute.value = when {
                !credentialManager.isUserLoggedIn() -> "LoginLandingScreen?account_required_feature"
                !revenueCatWrapper.isPaidUser() && allyList.value.size >= 4 -> "SubscriptionPlansScreen?add_ally_limit"
                else -> "AllyEditSettingsScreen?allyId="
            }
        }
    }
}
