/*
 * Decides where the app goes at launch and publishes the outcome through launchStateFlow, which
 * starts at SyncIdle. invoke sets loading, sends signed-out users straight to Done, and otherwise
 * combines the onboarding-complete preference with a model-availability check on the IO dispatcher
 * to pick one of four handlers. Only a signed-in user without the flag or a model gets
 * ShowOnboarding; every other path ends in Done, some after uploading local allies or downloading
 * cloud data.
 */
package app.sync

import app.auth.FirebaseAuthWrapper
import app.preferences2.DataStoreRepo
import app.preferences2.UserPreferenceKeys
import app.userdb.UserDbRepo
import app.util4.ResultModel
import app.util4.Success
import app.util4.SyncIdle
import app.util4.SyncLoading
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.e

class LaunchCheckUseCase(
    private val authManager: FirebaseAuthWrapper,
    private val onboardingStore: DataStoreRepo,
    private val localRepository: UserDbRepo,
    syncStatusStore: SyncStatusStore,
    private val dataSyncUseCase: DataSynchronizationUseCase,
    private val newUserSetup: AccountRepository,
    private val allyRepository: BrandConfig,
    private val payloadBuilder: DataSyncPayloadBuilder
) {
    /**
     * Only this class writes the state; observers see launchStateFlow as read-only.
     */
    private val launchState = MutableStateFlow<ResultModel<*>>(SyncIdle)

    val launchStateFlow: StateFlow<ResultModel<*>> = launchState.asStateFlow()

    suspend operator fun invoke() {
        launchState.value = SyncLoading

        val isLoggedIn = authManager.isUserLoggedIn()
        // The preference defaults to false, so a missing key counts as onboarding not completed.
        val onBoardingFlag = onboardingStore.preferenceStore.getUserPreference(
            default = false,
            prefKey = UserPreferenceKeys.newOnboardingComplete
        ) as Boolean

        // A signed-out user skips the model check, ally upload and sync entirely.
        if (!isLoggedIn) {
            // New user logged out state
            launchState.value = Success(RangeConsumer.Done)
            return
        }

        // The value this block yields is cast to Boolean, so it must produce one.
        val isModelAvailable = withContext(Dispatchers.IO, UserManagementContinuation(newUserSetup)) as Boolean
        Timber.e("LaunchCheckUseCase.invoke: onboardingFlag: $onBoardingFlag, isModelAvailable: $isModelAvailable")
        // The four branches cover every flag combination, so exactly one runs; for example, flag
        // true with no model goes to handleNewUserWithOnboarding.
        when {
            // Matrix cases
            !onBoardingFlag && !isModelAvailable -> handleNewUserWithoutOnboarding()
            onBoardingFlag && !isModelAvailable -> handleNewUserWithOnboarding()
            !onBoardingFlag && isModelAvailable -> handleExistingUser()
            onBoardingFlag && isModelAvailable -> handleExistingUserWithOnboarding()
        }
    }

    private fun handleNewUserWithoutOnboarding() {
        Timber.e("LaunchCheckUseCase.handleNewUserWithoutOnboarding: ")
        // New user. Show onboarding.
        launchState.value = Success(RangeConsumer.ShowOnboarding)
    }

    private suspend fun handleNewUserWithOnboarding() {
        Timber.e("LaunchCheckUseCase.handleNewUserWithOnboarding: ")
        // Allies are uploaded only when this step returns Success; on any other result none are
        // stored, but Done is still published.
        val upgradeState = withContext(Dispatchers.IO, UpgradeState(newUserSetup))

        if (upgradeState is Success<*>) {
            // store each local ally and save the Firestore id it gets back
            val allies = localRepository.getAllAllies()

            // Allies are stored one at a time. One that fails keeps its existing firestoreId, and
            // buildUserDataModel leaves out allies whose id is empty.
            allies.forEach { importedAlly ->
                val remoteResult = withContext(Dispatchers.IO, StoreAlly(importedAlly, allyRepository))

                if (remoteResult is Success<*>) {
                    // Only firestoreId changes; the returned value must be an AllyUiModel.
                    val updated = importedAlly.copy(firestoreId = (remoteResult.value as AllyUiModel).firestoreId)
                    localRepository.insertOrUpdateAlly(updated)
                }
            }

            // pass the selected ally on to the payload builder
            localRepository.selectedAlly?.let { selectedAlly ->
                withContext(Dispatchers.IO, SelectedAllyUpload(selectedAlly, payloadBuilder))
            }
        }

        launchState.value = Success(RangeConsumer.Done)
    }

    private suspend fun handleExistingUser() {
        // Writing the flag first means the next launch with a model takes
        // handleExistingUserWithOnboarding instead.
        Timber.e("LaunchCheckUseCase.handleExistingUser: ")
        // Existing user. Download data from cloud and navigate to home.
        onboardingStore.preferenceStore.saveUserPreference(true, UserPreferenceKeys.newOnboardingComplete)
        // The sync result is not checked, so a failed download still ends in Done.
        withContext(Dispatchers.IO) { dataSyncUseCase.downloadUserData() }
        launchState.value = Success(RangeConsumer.Done)
    }

    private suspend fun handleExistingUserWithOnboarding() {
        Timber.e("LaunchCheckUseCase.handleExistingUserWithOnboarding: ")
        // Existing user. Download data from cloud and navigate to home.
        withContext(Dispatchers.IO) { dataSyncUseCase.downloadUserData() }
        // This matches handleExistingUser, except that the flag is already true and is not written
        // again.
        launchState.value = Success(RangeConsumer.Done)
    }
}
