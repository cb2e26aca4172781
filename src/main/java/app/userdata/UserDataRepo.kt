/*
 * Talks to the user backend through one service proxy, created from HttpClientFactory when the
 * repo is built. Token-needing calls go through runOnIoDispatcher, which fetches a Firebase App
 * Check token on the IO dispatcher and hands it with the seed to a callback such as
 * AllyDataLambda. The SMS code calls use the service directly and log failures before rethrowing
 * them.
 */
package app.userdata

import app.util4.HttpClientFactory
import app.util4.Idle
import app.network.VerifyCodeResult
import com.google.firebase.appcheck.FirebaseAppCheck
import com.cysarex.assistant.user.GenerateSmsCodeRequest
import com.cysarex.assistant.user.VerifyCodeRequest
import com.cysarex.assistant.user.VerifyCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class UserDataRepo {
    val api =
        HttpClientFactory.createClient(Idle(), "https://backend.example")
            .create(UserApiService::class.java)

    internal suspend fun fetchAppCheckToken(): String? {
        return try {
            // Passing false asks App Check not to force a refresh. Any failure yields null, so the
            // callback then runs with a null token instead of failing.
            FirebaseAppCheck.getInstance().getAppCheckToken(false).await().token
        } catch (e: Exception) {
            Timber.d(e, "Error getting App Check token")
            null
        }
    }

    internal suspend fun <T> runOnIoDispatcher(
        seed: String,
        block: suspend (String, String?) -> T
    ): T? {
        return withContext(Dispatchers.IO) {
            val token = fetchAppCheckToken()
            // The block runs in the same IO context, right after the token fetch, and gets the
            // seed unchanged.
            block(seed, token)
        }
    }

    suspend fun sendCode(seed: String, generateSmsCodeRequest: GenerateSmsCodeRequest): Boolean {
        try {
            api.generateSmsCode(seed, generateSmsCodeRequest)
        } catch (e: Exception) {
            Timber.d(e, "UserDataApiRepo.sendCode: ")
            throw e
        }
        // Reached only when the request returned. Failures are rethrown above, so false is never
        // returned.
        return true
    }

    suspend fun verifyCode(
        seed: String,
        verifyCodeRequest: VerifyCodeRequest
    ): VerifyCodeResult {
        val result: VerifyCodeResponse = try {
            api.verifySmsCode(seed, verifyCodeRequest)
        } catch (e: Exception) {
            Timber.d(e, "UserDataApiRepo.verifyCode: ")
            throw e
        }
        return VerifyCodeResult(result)
    }


}
