package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthWrapper
import app.billing.RevenueCatWrapper
import com.cysarex.assistant.billing.SubscriptionUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.e

/**
 * Offerings load once, from init. Collectors see Ready until that first write lands.
 */
class SubscriptionsPlansViewModel(
    private val repository: RevenueCatWrapper,
    authWrapper: FirebaseAuthWrapper
) : ViewModel() {

    private val uiState: MutableStateFlow<PlansState> =
        MutableStateFlow(SubscriptionStatus.Ready)

    val uiStateFlow = uiState.asStateFlow()

    private val errorState = authWrapper.loggedInFlow

    init {
        // initial data loading
        viewModelScope.launch {
            // This runs in viewModelScope, so the load is cancelled if the ViewModel is cleared
            // first.
            loadOfferings()
        }
    }

    suspend fun loadOfferings() {
        Timber.e("SubscriptionsPlansViewModel.getOfferings: starting")
        uiState.value = SubscriptionStatus.Failed
        try {
            // Any exception here, from the fetch or from building the UI model, leaves the state
            // at Idle.
            val offering = repository.getCurrentOffering()
            val pagerItems = SubscriptionUiModel(offering, true)
            uiState.value = PlanLoadingSuccess(pagerItems)
        } catch (ex: Exception) {
            Timber.d(ex, "SubscriptionsPlansViewModel.getOfferings: ")
            uiState.value = SubscriptionStatus.Idle
        }
    }
}
