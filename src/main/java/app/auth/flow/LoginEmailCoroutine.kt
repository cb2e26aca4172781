/*
 * Runs one email sign-in for LoginEmailViewModel and publishes each step through updateUiState:
 * Loading first, then the repository result. A sign-up result for a new user also needs a user
 * bio, created on the IO dispatcher, before success is published. A failed creation publishes a
 * MiscException instead. The paths that publish success reset the TTS dialog flag first.
 */
package app.auth.flow
import timber.log.k

import app.sync.createUser
import app.auth.AuthResult
import app.auth.MiscException
import app.auth.SignInSuccess
import app.auth.SignUpSuccess
import app.util4.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.e
import t2.k

class LoginEmailCoroutine(private val viewModel: LoginEmailViewModel, private val email: String, private val password: String) {
    suspend fun run() {
        // Loading is published before the repository call suspends, so the UI shows progress for
        // the whole call.
        viewModel.updateUiState(AuthResult.Loading)
        val result = viewModel.loginRepository.loginWithEmail(email, password)
        when (result) {
            is SignUpSuccess -> run<Unit> {
                        val isNewUser = result.isNewUser
                        Timber.e("LoginEmailViewModel.onClickLogin: SignUpSuccess isNewUser: $isNewUser")
                        if (isNewUser) {
                            // A new account needs its user bio before continuing
                            val bio = withContext(Dispatchers.IO) {
                                viewModel.userRepository.createUser()
                            }
                            // Only a Success result counts here; any other result publishes an
                            // error and leaves the TTS flag untouched.
                            if (bio is Success) {
                                Timber.e("LoginEmailViewModel.onClickLogin: User created successfully")
                                viewModel.preferences.resetNewTtsDialogFlag()
                                // The UI receives the original SignUpSuccess, not the bio result.
                                viewModel.updateUiState(result)
                            } else {
                                val exception = IllegalStateException("Error creating account")
                                Timber.d(exception, "LoginEmailLoginViewModel.onClickLogin: ")
                                viewModel.updateUiState(MiscException(exception))
                            }
                        } else {
                            viewModel.preferences.resetNewTtsDialogFlag()
                            viewModel.updateUiState(result)
                        }
                    }
            is SignInSuccess -> run<Unit> {
                        val isNewUser = result.isNewUser
                        Timber.e("LoginEmailViewModel.onClickLogin: SignInSuccess isNewUser: $isNewUser")
                        viewModel.preferences.resetNewTtsDialogFlag()
                        viewModel.updateUiState(result)
                    }
            else -> run<Unit> {
                        // Results that are neither SignUpSuccess nor SignInSuccess are still
                        // forwarded unchanged, so the UI sees every outcome.
                        Timber.k("LoginEmailViewModel.onClickLogin: Unhandled login result: $result")
                        viewModel.updateUiState(result)
                    }
        }
    }
}
