package subscription

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.cysarex.assistant.tools.billing.PurchaseCancelledException
import kotlinx.coroutines.flow.StateFlow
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

    /** The plans state under the name the paywall reads. */
    val state: StateFlow<PlansState> get() = uiStateFlow

    private val purchasedState = MutableStateFlow(false)

    /**
     * True once a restore finds an active entitlement: the user already holds a subscription, so
     * the paywall closes. A new purchase shows the success state instead (Cancelled).
     */
    val purchased: StateFlow<Boolean> = purchasedState.asStateFlow()

    /**
     * Buys the loaded offering's package [packageId]. While the purchase runs the state is Empty
     * (payment loading); success gives Cancelled (the success screen), a purchase the user
     * cancels gives the plans back, and any other failure gives Loading (the payment error).
     * Nothing happens while no offering is loaded or when it holds no such package.
     */
    fun purchase(activity: Activity, packageId: String) {
        val loaded = uiState.value as? PlanLoadingSuccess ?: return
        val rcPackage = loaded.uiModel.offering.availablePackages.firstOrNull { it.identifier == packageId } ?: return
        viewModelScope.launch {
            uiState.value = SubscriptionStatus.Empty
            try {
                repository.purchasePackage(activity, rcPackage)
                uiState.value = SubscriptionStatus.Cancelled
            } catch (ex: PurchaseCancelledException) {
                uiState.value = loaded
            } catch (ex: Exception) {
                Timber.d(ex, "SubscriptionsPlansViewModel.purchase: ")
                uiState.value = SubscriptionStatus.Loading
            }
        }
    }

    /**
     * Restores the user's purchases; [purchased] turns true when an entitlement is active after
     * it. A failure is logged and changes nothing.
     */
    fun restorePurchases() {
        viewModelScope.launch {
            try {
                val customerInfo = repository.restorePurchases()
                purchasedState.value = customerInfo.entitlements.active.isNotEmpty()
            } catch (ex: Exception) {
                Timber.d(ex, "SubscriptionsPlansViewModel.restorePurchases: ")
            }
        }
    }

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
