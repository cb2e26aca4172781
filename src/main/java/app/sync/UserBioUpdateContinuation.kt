/*
 * Builds the user's data payload from the local user db and the signed-in auth user, then sends it
 * to the backend as a create or an update. Both functions read the selected ally's firestoreId and
 * all allies, and pass them with a bio and the auth user to the payload builder. The result is
 * mapped to a request model and sent through runOnIoDispatcher, using the auth user's uid as
 * userIdToken. Exceptions are caught and returned as ErrorResult.
 */
package app.sync

import app.util4.ErrorResult
import app.userdb.AllyMapper.toUserDataRequestModel
import app.userdata.createUser
import app.userdata.runOnIoDispatcher
import app.userdata.updateUser
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.db.user_db.UserBioModel
import com.cysarex.assistant.user.UpdateUserResponse
import timber.log.Timber
import t2.e

internal suspend fun AccountRepository.createUser(): ResultModel<*> {
    Timber.e("UserManagementUseCase.createUser: starting")
    return try {
        if (!firebaseAuthWrapper.isUserLoggedIn()) {
            ErrorResult(IllegalStateException("User not logged in"))
        } else {
            // createUser sends the bio already stored locally, while updateUser sends the bio it
            // was given.
            val userBio = userDbRepo.userBio
            val firebaseAuthUser = firebaseAuthWrapper.getCurrentUser()!!
            val selectedAlly = userDbRepo.getSelectedAlly()?.firestoreId
            val allies = userDbRepo.getAllAllies()
            val userDataModel = getDataSyncPayloadBuilder().buildUserDataModel(
                userBio, selectedAlly, allies, firebaseAuthUser
            )
            Timber.e("UserProfileManagementUseCase.updateUserBio: userDataModel $userDataModel")
            val userDataRequestModel = userDataModel.toUserDataRequestModel()
            userDataRepo.runOnIoDispatcher({
                userDataRepo.createUser(
                    userIdToken = firebaseAuthUser.uid,
                    userDataModel = userDataRequestModel
                )
            }, "createUser")
        }
    } catch (ex: Exception) {
        Timber.d(ex, "Error updating user bio")
        ErrorResult<Any>(ex)
    }
}

suspend fun AccountRepository.updateUser(bio: UserBioModel): ResultModel<*> {
    Timber.e("UserProfileManagementUseCase: Updating bio $bio")
    // Save locally first
    return try {
        // The bio is stored locally before the login check, so a signed-out user still keeps the
        // edit; if this insert throws, the backend call is skipped and ErrorResult is returned.
        userDbRepo.insertUserBio(bio)
        if (!firebaseAuthWrapper.isUserLoggedIn()) {
            // Being signed out is not an error here: the local save counts as success, and the
            // response carries a message with its other two fields empty.
            Success(UpdateUserResponse("User not logged in", "", ""))
        } else {
            val firebaseAuthUser = firebaseAuthWrapper.getCurrentUser()!!
            val selectedAlly = userDbRepo.getSelectedAlly()?.firestoreId
            val allies = userDbRepo.getAllAllies()
            val userDataModel = getDataSyncPayloadBuilder().buildUserDataModel(
                bio, selectedAlly, allies, firebaseAuthUser
            )
            Timber.e("UserProfileManagementUseCase.updateUserBio: userDataModel $userDataModel")
            val userDataRequestModel = userDataModel.toUserDataRequestModel()
            userDataRepo.runOnIoDispatcher({
                userDataRepo.updateUser(
                    userIdToken = firebaseAuthUser.uid,
                    userDataModel = userDataRequestModel
                )
            }, "updateUser")
        }
    } catch (ex: Exception) {
        Timber.d(ex, "Error updating user bio")
        ErrorResult<Any>(ex)
    }
}
