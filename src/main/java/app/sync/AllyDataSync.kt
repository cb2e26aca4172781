package app.sync

import app.userdata.runOnIoDispatcher
import app.userdata.updateUser
import app.userdb.AllyMapper
import app.userdb.AllyMapper.toUserDataRequestModel
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import timber.log.Timber

/**
 * Sends the local ally state (selected ally and the ally list, with the stored bio) to the backend
 * after an ally change, the same payload UserBioUpdateContinuation sends. AuthFlowContinuation's
 * deleteAlly returns this as the result of the deletion: Success(true) once the local change is
 * done and (for a signed-in user) the backend accepted it.
 */
suspend fun DataSyncPayloadBuilder.syncAllyData(): ResultModel<Boolean> {
    return try {
        if (!authManager.isUserLoggedIn()) {
            // Only the local change applies to a signed-out user.
            Success(true)
        } else {
            val currentUser = authManager.getCurrentUser()!!
            val userDataModel = buildUserDataModel(
                localRepository.userBio,
                localRepository.getSelectedAlly()?.firestoreId,
                // Read from the table: the cached list (getAllAllies) follows a write only once the
                // table's observer has run, so it can still lack the ally just saved or hold the one
                // just deleted.
                localRepository.allyDao.getAll().map { AllyMapper.toAllyUiModel(it) },
                currentUser
            )
            Timber.e("DataSyncUseCase.syncAllyData: userDataModel $userDataModel")
            val requestModel = userDataModel.toUserDataRequestModel()
            when (val result = remoteService.runOnIoDispatcher({
                remoteService.updateUser(userIdToken = currentUser.uid, userDataModel = requestModel)
            }, "updateUser")) {
                is Success -> Success(true)
                is ErrorResult -> ErrorResult(result.exception)
                else -> ErrorResult(IllegalStateException("Unexpected result $result"))
            }
        }
    } catch (e: Exception) {
        Timber.d(e, "Error syncing ally data")
        ErrorResult(e)
    }
}
