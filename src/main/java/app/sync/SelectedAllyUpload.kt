package app.sync

import app.userdata.UserDataRequestLambda
import app.userdata.runOnIoDispatcher
import app.util4.ErrorResult
import app.util4.ResultModel
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.user.UserDataRequestModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The block LaunchCheckUseCase runs on the IO dispatcher once a new account's allies are stored: it
 * sends the selected ally's Firestore id to the user's backend record (updateUser with only uid and
 * selectedAlly filled in, as DataSynchronizationUseCase sends only what is missing). Nobody signed
 * in gives ErrorResult.
 */
class SelectedAllyUpload(private val selectedAlly: AllyUiModel, private val payloadBuilder: DataSyncPayloadBuilder) :
    suspend (CoroutineScope) -> ResultModel<*> {

    override suspend fun invoke(scope: CoroutineScope): ResultModel<*> {
        val user = payloadBuilder.authManager.getCurrentUser()
            ?: return ErrorResult<Any>(IllegalStateException("User not logged in"))
        val request = UserDataRequestModel(
            uid = user.uid,
            null,
            null,
            null,
            null,
            null,
            null,
            selectedAlly = selectedAlly.firestoreId,
            null,
        )
        Timber.e("LaunchCheckUseCase.uploadSelectedAlly: $request")
        val remote = payloadBuilder.remoteService
        return remote.runOnIoDispatcher(UserDataRequestLambda(remote, user.uid, 1, request), "updateUser")
    }
}
