package app.sync

import app.auth.FirebaseAuthWrapper
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo

/**
 * The ally steps that touch both the local database and the backend (creating an imported ally,
 * deleting one). Koin builds it as DefinitionFactory2 index 26 under the name UserBioSyncUseCase,
 * with the same four parts in this order; LaunchCheckUseCase takes it as BrandConfig, and
 * AuthFlowContinuation.deleteAlly reads the parts by these names.
 */
class AllyManagementUseCase(
    val userDb: UserDbRepo,
    val userDataRepo: UserDataRepo,
    val authManager: FirebaseAuthWrapper,
    val dataSync: DataSyncPayloadBuilder,
)

/** The name DefinitionFactory2 registers [AllyManagementUseCase] under. */
typealias UserBioSyncUseCase = AllyManagementUseCase

/** The name LaunchCheckUseCase takes [AllyManagementUseCase] by. */
typealias BrandConfig = AllyManagementUseCase
