package accountinfo

import com.posthog.PostHog
import com.revenuecat.purchases.EntitlementInfo
import app.audio.OnceValue
import timber.log.Timber
import t2.e
import app.sync.deleteUserAccount
import app.sync.handleLogout
import app.util4.ErrorResult

/**
 * Writes results into the view model's state holders instead of returning them.
 */
class AccountInfoTask(private val viewModel: StateViewModel) {

    /**
     * Deletes a user's account.
     */
    suspend fun deleteAccount() {
        Timber.e("AccountInfoViewModel.deleteAccount: Start")
        viewModel.mutableLoading.value = true
        try {
            viewModel.mutableLoading.value = false
            viewModel.textState.value = OnceValue("loading")
            // A refused deletion comes back as ErrorResult; "error" closes the loading dialog and
            // keeps the user on this screen, signed in.
            val result = viewModel.source.deleteUserAccount()
            viewModel.textState.value = OnceValue(if (result is ErrorResult) "error" else "success")
        } catch (e: Exception) {
            Timber.d(e, "AccountInfoViewModel.submitDeletion: ")
            viewModel.mutableLoading.value = false
            viewModel.textState.value = OnceValue("error")
        }
    }

    /**
     * Leaves selectedState unchanged for unpaid users or when subscription details fail to load.
     * Such failures are only logged.
     */
    suspend fun isPaidUser() {
        if (viewModel.settings.isPaidUser()) {
            try {
                val userInfo: EntitlementInfo = viewModel.settings.getCurrentActiveSubscriptionDetails()!!
                viewModel.selectedState.value = viewModel.settings.getPlanPeriod(userInfo.productIdentifier)
            } catch (e: Exception) {
                Timber.d(e, "AccountInfoViewModel.isPaidUser: ")
            }
        }
    }


    /**
     * Logs out a user and resets the analytics state.
     */
    suspend fun logout() {
        // Observers see "loading" before the remote call. RevenueCat refuses logOut while its user
        // is anonymous (no logIn reached it): that is only logged, so "success" still follows.
        viewModel.textState.value = OnceValue("loading")
        viewModel.source.handleLogout()
        try {
            viewModel.settings.logout()
        } catch (e: Exception) {
            Timber.d(e, "AccountInfoViewModel.logout: ")
        }
        Timber.e("PostHogWrapper.logout:")
        // Clears the analytics identity so later events are not tied to the signed-out user.
        PostHog.reset()
        viewModel.textState.value = OnceValue("success")
    }

}
