package app.sync

import app.auth.FirebaseAuthWrapper
import app.home.HomeButtonRepository
import app.preferences2.DataStoreRepo
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo

/**
 * Holds what the user-management steps need: local storage (preferences, user db, home buttons),
 * the backend, the signed-in user and the payload builder. DefinitionFactory2 index 24 builds it;
 * the steps themselves (createUser, updateUser, checkUserExists, deleteUserAccount, handleLogout,
 * getUserAllies) are extensions on it, written under the name AccountRepository.
 */
class UserBioRepository(
    val dataStoreRepo: DataStoreRepo,
    val userDbRepo: UserDbRepo,
    val userDataRepo: UserDataRepo,
    val homeButtonRepository: HomeButtonRepository,
    val firebaseAuthWrapper: FirebaseAuthWrapper,
    private val dataSyncPayloadBuilder: DataSyncPayloadBuilder,
) {
    fun getDataSyncPayloadBuilder(): DataSyncPayloadBuilder = dataSyncPayloadBuilder
}

/** The name the user-management extensions and LaunchCheckUseCase give [UserBioRepository]. */
typealias AccountRepository = UserBioRepository
