/*
 * Carries login and ally-deletion steps for other objects, reading every collaborator from its
 * arguments and keeping no state of its own. The login methods write loading, error or success
 * states into the passed view model's uiState, and on success they reset a dialog flag in its
 * session store. deleteAlly removes an ally locally, then remotely when the user is logged in,
 * then resyncs ally data.
 */
package app.auth.flow

import android.content.Context
import app.auth.FailureWithError
import app.auth.LoginOutcome
import app.auth.LoginResult
import app.auth.LoginSuccess
import app.sync.AllyManagementUseCase
import app.sync.syncAllyData
import app.userdata.removeUserAlly
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.e

class AuthFlowContinuation {

    /**
     * Requires a LoginSuccess outcome, since the cast on the first line throws for any other type.
     */
    suspend fun onClickAppleLogin(viewModel: PhoneSignInViewModel, result: LoginOutcome<LoginResult>) {
        val isNewUser = (result as LoginSuccess).data.isNewUser
        Timber.e("LoginLandingViewModel.onClickAppleLogin: isNewUser: $isNewUser")
        viewModel.sessionStore.resetNewTtsDialogFlag()

        viewModel.uiState.value = LoginSuccessState(isNewUser)
    }

    suspend fun onClickGoogleLogin(viewModel: PhoneSignInViewModel, context: Context) {
        // Loading is set before the suspending call so the UI shows progress while Google login
        // runs.
        viewModel.uiState.value = LoginLoadingState

        when (val result = viewModel.authRepository.initGoogleLogin(context)) {
            is FailureWithError -> {
                Timber.d(result.error, "LoginLandingViewModel.onClickGoogleLogin: Failure")
                // The error state gets a null message, and the failure is only logged.
                viewModel.uiState.value = LoginErrorState(null)
            }

            is LoginSuccess -> {
                val isNewUser = result.data.isNewUser
                Timber.e("LoginLandingViewModel.onClickGoogleLogin: isNewUser: $isNewUser")
                viewModel.sessionStore.resetNewTtsDialogFlag()
                viewModel.uiState.value = LoginSuccessState(isNewUser)
            }
        }
    }

    /**
     * Returns the sync result after a successful delete and Success(false) when the local delete
     * reports false. Any exception thrown by the local delete, the remote removal or the sync
     * becomes an ErrorResult.
     */
    suspend fun deleteAlly(useCase: AllyManagementUseCase, ally: AllyUiModel): ResultModel<Boolean> {
        Timber.e("AllyManagementUseCase: Deleting ally $ally")
        return try {
            val result = useCase.userDb.deleteAlly(ally)
            // Remote removal runs only when the local delete removed the ally, and only when
            // there is a non-blank firestoreId.
            if (result && useCase.authManager.isUserLoggedIn() && ally.firestoreId.isNotBlank()) {
                val currentUser = useCase.authManager.getCurrentUser()!!
                useCase.userDataRepo.removeUserAlly(currentUser.uid, ally.firestoreId)
            }
            if (result) {
                Timber.e("AllyManagementUseCase.deleteAlly: ally deleted ")
                // The sync result becomes the result of the deletion.
                withContext(Dispatchers.IO) {
                    useCase.dataSync.syncAllyData()
                }
            } else {
                Timber.e("AllyManagementUseCase.deleteAlly: last ally. nothing deleted")
                Success(false)
            }
        } catch (e: Exception) {
            Timber.d(e, "Error deleting ally")
            ErrorResult(e)
        }
    }
}
