package app.auth.flow

import app.auth.LoginSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job PhoneSignInViewModel launches in its scope when the Apple sign-in hands back a
 * LoginSuccess (DispatchFunction kind 15): AuthFlowContinuation.onClickAppleLogin logs whether the
 * user is new, resets the new-TTS-dialog flag and then shows LoginSuccessState. The completion and
 * kind arguments of the compiled constructor are not kept; callers pass null and 0.
 */
class LoginSuccessJob(
    private val result: LoginSuccess,
    private val viewModel: PhoneSignInViewModel,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AuthFlowContinuation().onClickAppleLogin(viewModel, result)
    }
}
