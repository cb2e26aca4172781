package app.sync

import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchCheckUseCase runs on the IO dispatcher to learn whether the signed-in user
 * already has an account on the backend (checkUserExists); false also covers a failed check.
 */
class UserManagementContinuation(private val repository: AccountRepository) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = repository.checkUserExists()
}
