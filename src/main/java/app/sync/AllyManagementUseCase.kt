package app.sync

import app.auth.FirebaseAuthWrapper
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ally steps that touch both the local database and the backend (creating an imported ally,
 * saving one from the editor, deleting one). Koin builds it as DefinitionFactory2 index 26 under
 * the name UserBioSyncUseCase, with the same four parts in this order; LaunchCheckUseCase takes it
 * as BrandConfig, and AuthFlowContinuation.deleteAlly reads the parts by these names.
 */
class AllyManagementUseCase(
    val userDb: UserDbRepo,
    val userDataRepo: UserDataRepo,
    val authManager: FirebaseAuthWrapper,
    val dataSync: DataSyncPayloadBuilder,
)

/**
 * The ally editor's save (SaveAllyChangesContinuation): the ally is written to the local table and,
 * for a signed-in user, stored on the backend (StoreAlly); a Firestore id new to the ally is kept
 * locally and the user's ally list sent (syncAllyData), as after a delete. A failed backend call
 * comes back as its ErrorResult.
 */
suspend fun AllyManagementUseCase.updateAlly(ally: AllyUiModel): ResultModel<*> {
    val local = userDb.updateAlly(ally)
    if (local !is Success || !authManager.isUserLoggedIn()) return local
    val remote = withContext(Dispatchers.IO, StoreAlly(ally, this))
    val stored = (remote as? Success<*>)?.value as AllyUiModel? ?: return remote
    if (stored.firestoreId != ally.firestoreId) {
        userDb.insertOrUpdateAlly(stored)
        dataSync.syncAllyData()
    }
    return remote
}

/** The name DefinitionFactory2 registers [AllyManagementUseCase] under. */
typealias UserBioSyncUseCase = AllyManagementUseCase

/** The name LaunchCheckUseCase takes [AllyManagementUseCase] by. */
typealias BrandConfig = AllyManagementUseCase
