/*
 * Runs one of three table observers, chosen by mode. It turns the chosen Flow into an eagerly
 * started StateFlow in the given scope and hands each value to UserDbSyncCallback with the repo
 * and the same mode.
 */
package app.userdb

import app.userdb.UserDbSyncCallback as UserDataCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class UserSyncCoroutine(private val repo: UserDbRepo, private val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 or 1 observes the ally list. The callback can first receive the
        // initial null or empty list before the table's first value.
        when (mode) {
            0 -> repo.userDao.observeUserBio()
                .stateIn(scope, SharingStarted.Eagerly, null)
                .collect(UserDataCollector(repo, 0))
            1 -> repo.allyDao.observeSelectedAlly()
                .stateIn(scope, SharingStarted.Eagerly, null)
                .collect(UserDataCollector(repo, 1))
            else -> repo.allyDao.observeAllies()
                .stateIn(scope, SharingStarted.Eagerly, emptyList())
                .collect(UserDataCollector(repo, 2))
        }
    }
}
