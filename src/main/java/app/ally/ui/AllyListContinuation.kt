/*
 * Runs the ally-list screen's two suspend actions against the settings view model's state.
 * fetchAllyList raises the loading flag and loads the user's allies on the IO dispatcher. A
 * non-empty list is stored together with the selected id in one database call; when both the list
 * and the selected id are empty, pre-built allies are fetched instead. The flag is then cleared.
 * checkAllyLimit picks the next route: login when signed out, otherwise the editor, unless an
 * unpaid user already has four or more allies.
 */
package app.ally.ui

import app.util4.Success
import app.sync.getUserAllies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AllyListContinuation(
    private val viewModel: AllyListSettingsViewModel
) {
    suspend fun fetchAllyList() {
        Timber.e("AllyListSettingsViewModel.fetchAllyList: starting")
        viewModel.isLoading.value = true
        // Any non-Success result leaves stored allies untouched, and only the loading flag resets.
        when (val result = withContext(Dispatchers.IO) {
            viewModel.repository.getUserAllies()
        }) {
            is Success -> {
                val allies = result.data.allies
                if (allies.isNotEmpty()) {
                    viewModel.userDb.replaceAlliesAndSelectedAllyAtomically(
                        ArrayList(allies),
                        result.data.selectedAllyId
                    )
                } else if (result.data.selectedAllyId.isNullOrBlank()) {
                    withContext(Dispatchers.IO) {
                        viewModel.dataSyncPayloadBuilder.fetchPreBuiltAllies()
                    }
                }
            }

            else -> {}
        }
        viewModel.isLoading.value = false
    }

    suspend fun checkAllyLimit() {
        if (!viewModel.credentialManager.isUserLoggedIn()) {
            viewModel.navigationRoute.value = "LoginLandingScreen?account_required_feature"
            return
        }
        val isPaid = viewModel.revenueCatWrapper.isPaidUser()
        if (isPaid) {
            viewModel.navigationRoute.value = "AllyEditSettingsScreen?allyId="
        } else {
            // For example, an unpaid user with 4 allies goes to the plans screen, and one with 3
            // goes to the editor.
            if (viewModel.allies.value.size >= 4) {
                viewModel.navigationRoute.value = "SubscriptionPlansScreen?add_ally_limit"
            } else {
                viewModel.navigationRoute.value = "AllyEditSettingsScreen?allyId="
            }
        }
    }
}
