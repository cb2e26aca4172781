package app.sync

import app.userdata.AllyDataLambda
import app.userdata.AllyRequestLambda
import app.userdata.runOnIoDispatcher
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.user.AllyDataRequestModel
import com.cysarex.assistant.user.AllyResponseModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The block LaunchCheckUseCase runs on the IO dispatcher for each local ally of a new account, and
 * the ally editor's save for the ally it saved (AllyManagementUseCase.updateAlly): it creates the
 * ally on the backend for the signed-in user (createAlly, AllyRequestLambda request 0), or updates
 * it there once it has a Firestore id (updateAlly, AllyDataLambda), and gives Success with the ally
 * carrying the Firestore id the backend gave it, or the call's ErrorResult. Nobody signed in gives
 * ErrorResult.
 */
class StoreAlly(private val ally: AllyUiModel, private val useCase: AllyManagementUseCase) :
    suspend (CoroutineScope) -> ResultModel<*> {

    override suspend fun invoke(scope: CoroutineScope): ResultModel<*> {
        val user = useCase.authManager.getCurrentUser()
            ?: return ErrorResult<AllyUiModel>(IllegalStateException("User not logged in"))
        val request = AllyDataRequestModel(
            creatorUid = user.uid,
            localId = ally.localId,
            voiceId = ally.voiceId,
            voiceName = ally.voiceName,
            name = ally.allyName,
            personality = ally.personality,
            communicationStyle = ally.commStyle,
            adjectives = ally.adjectives,
            languageIso = ally.languageIso,
            language = ally.language,
            type = ally.allyType,
            backgroundHex = ally.backgroundHex,
            tintHex = ally.tintHex,
            voicePrompt = ally.voicePrompt,
        )
        Timber.e("LaunchCheckUseCase.storeAlly: $request")
        val repo = useCase.userDataRepo
        val create = ally.firestoreId.isBlank()
        val call: suspend (String, String) -> Any? =
            if (create) AllyRequestLambda(repo, user.uid, 0, request)
            else AllyDataLambda(repo, ally.firestoreId, user.uid, request)
        return when (val result = repo.runOnIoDispatcher(call, if (create) "createAlly" else "updateAlly")) {
            is Success -> Success(ally.copy(firestoreId = (result.value as AllyResponseModel).ally.allyId.orEmpty()))
            else -> result
        }
    }
}
