package handlers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import subscription.LoadError
import subscription.ManagementUrlLoaded
import subscription.SubscriptionLoading
import subscription.SubscriptionViewModel
import timber.log.Timber

/**
 * Click actions on a screen's view model, chosen by [kind]. Kind 25 is the subscription details
 * screen's outlined "Cancel subscription" button (SubscriptionLambda kind 2, its label in
 * ComposeContentDispatcher kind 9): it asks RevenueCat for the store's subscription management
 * page and hands it to the state as ManagementUrlLoaded, which the screen opens (AllyScreens).
 * While the page is looked up the state is SubscriptionLoading; no page, or a failed lookup, is
 * LoadError.
 */
class ViewModelAction(private val viewModel: Any?, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The login landing's "continue with phone" choice (ScreenContentLambda kind 3): the
            // landing sees PhoneLogin, opens LoginPhoneScreen and sets the state back to idle.
            19 -> {
                val landingViewModel = viewModel as app.auth.flow.PhoneSignInViewModel
                landingViewModel.uiState.value = auth.LoginLandingUiState.PhoneLogin
            }
            25 -> {
                val subscriptionViewModel = viewModel as SubscriptionViewModel
                val state = subscriptionViewModel.mutableState as MutableStateFlow<Any?>
                state.value = SubscriptionLoading
                subscriptionViewModel.viewModelScope.launch {
                    state.value = try {
                        val url = subscriptionViewModel.repository.getCustomerInfo().managementURL
                        if (url != null) ManagementUrlLoaded(url) else LoadError()
                    } catch (e: Exception) {
                        Timber.d(e, "SubscriptionViewModel.getManagementUrl: ")
                        LoadError()
                    }
                }
            }
        }
    }
}
