package app.sync

import app.ally.AllyResponseMapper
import app.auth.FirebaseAuthWrapper
import app.userdata.UserDataRepo
import app.userdata.UserDataRequestLambda
import app.userdata.UserIdRequestLambda
import app.userdata.downloadAllData
import app.userdata.runOnIoDispatcher
import app.userdata.updateUser
import app.userdb.AllyMapper
import app.userdb.UserDbRepo
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import app.util4.SyncIdle
import com.cysarex.assistant.user.AboutYouModel
import com.cysarex.assistant.user.DownloadAllDataResponse
import com.cysarex.assistant.user.UserDataRequestModel
import timber.log.Timber

/**
 * Use Case for synchronizing user data (aboutYou, allies, selectedAlly) from the backend (local -> FireStore)
 */
class DataSynchronizationUseCase(
    private val localRepository: UserDbRepo,
    private val remoteService: UserDataRepo,
    internal val authManager: FirebaseAuthWrapper,
) {

    /**
     * Synchronizes user data by downloading from the backend and then uploading data missing from Firebase (firestore)
     *
     * @param firestoreId The unique identifier for the user whose data is being synced.
     * @return A [ResultModel] indicating the success or failure of the synchronization process.
     * [Success] if data was successfully downloaded and processed.
     * [ErrorResult] if an error occurred during download.
     * [SyncIdle] for any other state.
     */
    suspend operator fun invoke(firestoreId: String): ResultModel<*> {
        // 1. Attempt to download all data from the backend
        Timber.e("DataSynchronizationUseCase: Syncing data for user $firestoreId")
        // The download runs through the repository's IO wrapper, and the result is mapped to
        // Success, ErrorResult or SyncIdle below.
        val downloadOperation = remoteService.runOnIoDispatcher(
            UserIdRequestLambda(remoteService, firestoreId, 2),
            remoteService::downloadAllData.name
        )
        return when (downloadOperation) {
            is Success -> {
                // The cast expects downloadAllData to put a DownloadAllDataResponse in its
                // Success; any other value type throws ClassCastException out of invoke.
                val response = downloadOperation.value as DownloadAllDataResponse
                processDownloadedData(response)
                // Success is returned even when the upload step fails, because uploadMissingData
                // catches and only logs its exceptions.
                Success(true) // Indicate overall success
            }

            is ErrorResult -> {
                Timber.d(downloadOperation.exception, "Failed to sync data from backend")
                // The ErrorResult is returned unchanged, so the caller gets the original
                // exception.
                downloadOperation
            }

            else -> {
                SyncIdle
            } // Any other state is mapped to Idle
        }
    }

    /**
     * Syncs the signed-in user's data (invoke with the user's uid). A signed-out user is reported as
     * Success(false) rather than an error; a signed-in user is expected to have a current user.
     * (SuspendTask's data-sync kind runs the same steps inlined.)
     */
    suspend fun downloadUserData(): ResultModel<*> {
        Timber.e("DataSynchronizationUseCase.downloadUserData: starting")
        if (!authManager.isUserLoggedIn()) {
            Timber.e("DataSynchronizationUseCase: User not logged in, no sync needed")
            return Success(false)
        }
        return invoke(authManager.getCurrentUser()!!.uid)
    }

    private suspend fun processDownloadedData(response: DownloadAllDataResponse) {
        Timber.e("DataSynchronizationUseCase: Processing downloaded data")
        val user = response.user
        Timber.e("DataSynchronizationUseCase.processDownloadedData: user $user")
        // A. Process aboutYou data
        user.aboutYou?.let {
            // An aboutYou with a null or empty name is never written locally, so the existing
            // local bio stays.
            if (it.name.isNullOrEmpty().not()) {
                localRepository.insertUserBio(AllyMapper.toUserBioModel(it))
            }
        }

        // B. Process allies and selectedAlly data
        if (response.allies.isNotEmpty()) {
            // If the ally list is empty, local allies and the selected ally are left as they are;
            // otherwise both are replaced in one call.
            val mappedAllies = response.allies.map { AllyResponseMapper.toAllyUiModel(it) }
            Timber.e("DataSynchronizationUseCase.processDownloadedData: allies $mappedAllies")
            localRepository.replaceAlliesAndSelectedAllyAtomically(ArrayList(mappedAllies), response.user.selectedAlly)
        }

        // 2. After processing downloaded data, upload any missing data from local to backend
        uploadMissingData(response)
    }

    private suspend fun uploadMissingData(response: DownloadAllDataResponse) {
        try {
            val aboutYou = response.user.aboutYou
            val allies = response.user.allies
            // The upload is skipped only when the remote name and the remote ally list are both
            // non-empty; otherwise each missing part is filled from local data.
            if (!aboutYou?.name.isNullOrEmpty() && !allies.isNullOrEmpty()) {
                Timber.e("DataSynchronizationUseCase.uploadMissingData: No data missing")
                return
            }
            //Check what is missing from aboutYou
            val missingAboutYou =
                if (aboutYou == null || aboutYou.name.isNullOrEmpty()) {
                    // If there is no local bio, an AboutYouModel with all-null fields is sent.
                    val bio = localRepository.userBio
                    AboutYouModel(
                        dislikes = bio?.dislikes,
                        likes = bio?.likes,
                        name = bio?.name,
                        otherInfo = bio?.otherInfo
                    )
                } else {
                    null
                }
            //Check what is missing from Allies
            val missingAllies =
                if (allies.isNullOrEmpty()) {
                    localRepository.getAllAllies()
                } else {
                    null
                }
            // Only Firestore ids are sent, so local allies without one are dropped; e.g. ids ["a",
            // "", "b"] give ["a", "b"].
            val missingAlliesIds = missingAllies?.filter { it.firestoreId.isNotEmpty() }?.map { it.firestoreId }

            // With no signed-in user this throws, the catch below logs it, and the sync still
            // reports Success.
            val currentUser = authManager.getCurrentUser()!!
            // Only aboutYou and allies are filled in; each is null when the remote side already
            // has that data.
            val userDataRequestModel = UserDataRequestModel(
                uid = currentUser.uid,
                null,
                null,
                null,
                null,
                null,
                aboutYou = missingAboutYou,
                null,
                allies = missingAlliesIds,
            )
            Timber.e("DataSynchronizationUseCase.uploadMissingData: userDataRequestModel: $userDataRequestModel")
            remoteService.runOnIoDispatcher(
                UserDataRequestLambda(remoteService, currentUser.uid, 1, userDataRequestModel),
                remoteService::updateUser.name
            )
        } catch (e: Exception) {
            // Failures are only logged, so the upload never changes the sync result.
            Timber.d(e, "DataSynchronizationUseCase.uploadMissingData: ")
        }
    }
}
