@file:JvmName("AccountInfoUiStates")

package accountinfo

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.audio.OnceValue
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * What [AccountInfoScreen] shows, read from [StateViewModel]'s holders: the signed-in user's name,
 * email and phone (itemState), the sign-out progress (textState), the plan period of a paid user
 * (selectedState, null otherwise) and the loading flag (loading).
 */
data class AccountInfoUiState(
    val name: String?,
    val email: String?,
    val phone: String?,
    val signOutState: OnceValue<String>,
    val isInfoDialogVisible: Boolean,
    val plan: String?,
)

/**
 * The view model's holders as one flow: the snapshot states are followed through snapshotFlow and
 * joined with the loading flow, for as long as the view model lives.
 */
fun accountInfoUiState(viewModel: StateViewModel): StateFlow<AccountInfoUiState> {
    val loading = viewModel.loading as StateFlow<Boolean>
    fun read(isLoading: Boolean): AccountInfoUiState {
        val user = viewModel.itemState.value as FirebaseUser?
        @Suppress("UNCHECKED_CAST")
        return AccountInfoUiState(
            name = user?.displayName,
            email = user?.email,
            phone = user?.phoneNumber,
            signOutState = viewModel.textState.value as OnceValue<String>,
            isInfoDialogVisible = isLoading,
            plan = viewModel.selectedState.value as String?,
        )
    }
    return snapshotFlow { read(false) }
        .combine(loading) { state, isLoading -> state.copy(isInfoDialogVisible = isLoading) }
        .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, read(loading.value))
}

/** Signs the user out in the view model's scope; [AccountInfoTask.logout] reports through textState. */
fun signOut(viewModel: StateViewModel) {
    viewModel.viewModelScope.launch { AccountInfoTask(viewModel).logout() }
}

/** Deletes the account in the view model's scope; [AccountInfoTask.deleteAccount] reports through textState. */
fun deleteAccount(viewModel: StateViewModel) {
    viewModel.viewModelScope.launch { AccountInfoTask(viewModel).deleteAccount() }
}
