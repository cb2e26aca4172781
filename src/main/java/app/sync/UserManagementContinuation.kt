/*
 * Runs account-level operations against the backend and local stores: checking whether the user
 * exists, deleting the account, logging out, loading allies and loading the bio. Backend calls go
 * through userDataRepo.runOnIoDispatcher with the auth user's uid. Each function maps the Success
 * or ErrorResult to its own return type. Delete and logout share the same local teardown order:
 * sign out, clear the user db, clear home buttons, then reset the TTS dialog flag. Exceptions are
 * caught and turned into false or ErrorResult.
 */
package app.sync
import timber.log.k

import app.userdb.AllyMapper
import app.userdata.checkUserExists
import app.userdata.deleteUser
import app.userdata.getUserAllies
import app.userdata.runOnIoDispatcher
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.coroutines.TaskContinuation
import timber.log.Timber
import t2.e
import t2.k

suspend fun AccountRepository.checkUserExists(): Boolean {
    Timber.e("UserManagementUseCase.checkUserExists: starting")
    return try {
        // There is no login check here: when no user is signed in, the !! throws, the catch logs
        // it and the result is false, the same as a backend failure or a missing user.
        val user = firebaseAuthWrapper.getCurrentUser()!!
        when (val res = userDataRepo.runOnIoDispatcher({
            userDataRepo.checkUserExists(userIdToken = user.uid)
        }, "checkUserExists")) {
            is Success -> {
                res.value.exists
            }

            is ErrorResult -> {
                false
            }
            // runOnIoDispatcher gives only Success or ErrorResult; any other state counts as not found.
            else -> false
        }
    } catch (ex: Exception) {
        Timber.d(ex, "UserManagementUseCase.checkUserExists: ")
        false
    }
}

suspend fun AccountRepository.deleteUserAccount(): ResultModel<Boolean> {
    Timber.e("UserProfileManagementUseCase: Deleting user account")
    return try {
        if (!firebaseAuthWrapper.isUserLoggedIn()) {
            ErrorResult(Exception("User not logged in"))
        } else {
            val user = firebaseAuthWrapper.getCurrentUser()!!
            val res = userDataRepo.runOnIoDispatcher({
                userDataRepo.deleteUser(
                    userIdToken = user.uid
                )
            }, "deleteUser")
            // Local data is cleared only when the backend delete does not fail; on failure the
            // user stays signed in and nothing local is touched.
            if (res is ErrorResult) {
                Timber.d(res.exception, "Failed to delete user on backend")
                ErrorResult<Boolean>(res.exception)
            } else {
                firebaseAuthWrapper.signOut()
                userDbRepo.clearAllUserData()
                homeButtonRepository.clearAll()
                dataStoreRepo.resetNewTtsDialogFlag()
                Success(true)
            }
        }
    } catch (ex: Exception) {
        Timber.d(ex, "Error deleting user account")
        ErrorResult<Boolean>(ex)
    }
}

internal suspend fun AccountRepository.handleLogout(): ResultModel<Boolean> {
    Timber.e("AuthenticationUseCase: handleLogout with clearLocalData")
    return try {
        if (!firebaseAuthWrapper.isUserLoggedIn()) {
            Timber.k("AuthenticationUseCase: User not logged in, nothing to log out from")
            ErrorResult(Exception("User not logged in"))
        } else {
            firebaseAuthWrapper.signOut()
            userDbRepo.clearAllUserData()
            homeButtonRepository.clearAll()
            dataStoreRepo.resetNewTtsDialogFlag()

            // The pre-built allies are fetched on the IO dispatcher after the local data is
            // cleared and before the ally list is read below.
            withContext(Dispatchers.IO) {
                getDataSyncPayloadBuilder().fetchPreBuiltAllies()
            }

            // Select the first ally
            val firstSelectedAlly = userDbRepo.getAllAllies().firstOrNull()
            // When the ally list is empty, no ally is selected and logout still returns
            // Success(true); otherwise the first ally in list order is selected by its localId.
            firstSelectedAlly?.let { it1 -> userDbRepo.setSelectedAllyByLocalId(it1.localId) }


            Timber.e("AuthenticationUseCase: User logged out successfully")
            Success(true)
        }
    } catch (ex: Exception) {
        Timber.d(ex, "Error in handleLogout")
        ErrorResult<Boolean>(ex)
    }
}

internal suspend fun AccountRepository.getUserAllies(): ResultModel<UserAlliesResult> {
    Timber.e("UserManagementUseCase: Loading user allies")
    return try {
        if (!firebaseAuthWrapper.isUserLoggedIn()) {
            ErrorResult(IllegalStateException("User not logged in"))
        } else {
            val user = firebaseAuthWrapper.getCurrentUser()!!
            when (val res = userDataRepo.runOnIoDispatcher({
                userDataRepo.getUserAllies(userIdToken = user.uid)
            }, "getUserAllies")) {
                is ErrorResult -> ErrorResult(res.exception)
                is Success -> {
                    val resp = res.value // GetUserAlliesResponse
                    // Each backend ally is mapped to a UI model, and the response's selectedAlly
                    // is passed through unchanged as selectedAllyId.
                    val uiAllies = resp.allies.map { AllyMapper.toAllyUiModel(it) }
                    Success(UserAlliesResult(selectedAllyId = resp.selectedAlly, allies = uiAllies))
                }
                else -> ErrorResult(IllegalStateException("getUserAllies: no result"))
            }
        }
    } catch (ex: Exception) {
        Timber.d(ex, "Error loading user allies")
        ErrorResult<UserAlliesResult>(ex)
    }
}

/**
 * Fetches the signed-in user's bio from the backend and stores it in the local user db, which
 * userBioState then emits. The block is TaskContinuation kind 18 ("UserManagementUseCase.fetchUserBio"):
 * no signed-in user, a failed call or a null aboutYou give ErrorResult; success gives aboutYou.
 */
suspend fun AccountRepository.loadUserBio(): ResultModel<*> = coroutineScope {
    // The continuation is invoked with the current coroutine scope, and its Any? result is cast to
    // ResultModel; a result of any other type throws ClassCastException here.
    @Suppress("UNCHECKED_CAST")
    (TaskContinuation(this@loadUserBio, null, 18) as suspend (CoroutineScope) -> Any?).invoke(this) as ResultModel<*>
}
