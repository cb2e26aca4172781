package app.sync

import app.util4.ResultModel
import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchCheckUseCase runs on the IO dispatcher when a user who finished onboarding has
 * no backend account yet: it creates the account from the locally stored bio and allies
 * (createUser) and hands back its result.
 */
class UpgradeState(private val repository: AccountRepository) : suspend (CoroutineScope) -> ResultModel<*> {
    override suspend fun invoke(scope: CoroutineScope): ResultModel<*> = repository.createUser()
}
