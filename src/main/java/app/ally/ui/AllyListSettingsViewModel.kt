package app.ally.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import app.sync.DataSyncPayloadBuilder
import app.sync.UserBioRepository
import app.userdb.UserDbRepo
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The ally list settings' view model (DispatchLambda index 4). Its loading and add-ally steps are
 * AllyListContinuation's fetchAllyList and checkAllyLimit; selecting and editing an ally go through
 * AllySettingsReference kinds 1 and 2. Routes set on [navigationRoute] are for the screen to follow.
 */
class AllyListSettingsViewModel(
    val userDb: UserDbRepo,
    val repository: UserBioRepository,
    val dataSyncPayloadBuilder: DataSyncPayloadBuilder,
    val revenueCatWrapper: RevenueCatWrapper,
    val credentialManager: FirebaseAuthWrapper,
) : ViewModel() {

    /** The stored allies, kept current from the local ally table. */
    val allies: StateFlow<List<AllyUiModel>> = userDb.alliesState

    /** The selected ally, read through [AllySelection.selected]. */
    val allySelection = AllySelection(userDb.selectedAllyState)

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val navigationRoute: MutableState<String?> = mutableStateOf(null)

    /** The name AllySuspendAction gives [navigationRoute]. */
    val navigationTarget: MutableState<String?>
        get() = navigationRoute

    suspend fun selectAlly(ally: AllyUiModel) {
        userDb.setSelectedAllyByLocalId(ally.localId)
    }

    /**
     * Loads the allies again (AllyListContinuation.fetchAllyList). The one caller passes false;
     * what true would change is not shown by any caller, so the flag is not read.
     */
    suspend fun refreshAllies(@Suppress("UNUSED_PARAMETER") force: Boolean) {
        AllyListContinuation(this).fetchAllyList()
    }

    class AllySelection(val selected: StateFlow<AllyUiModel?>)
}
