/*
 * Checks that UserDataRepo's sendCode and verifyCode pass the token and request unchanged to
 * UserApiService, return its answer, and let a server error escape. A dynamic proxy stands in for
 * the api field. It logs each call's method name and first two arguments into sent, throws a 503
 * HttpException while serverDown is set, and otherwise answers by method name.
 */
package app.userdata

import app.util4.Success
import com.cysarex.assistant.user.GenerateSmsCodeRequest
import com.cysarex.assistant.user.GenerateSmsCodeResponse
import com.cysarex.assistant.user.VerifyCodeRequest
import com.cysarex.assistant.user.VerifyCodeResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

/** The phone sign-in's code requests; the server is stood in for at the repository's Retrofit interface. */
class UserDataRepoTest {
    private val sent = mutableListOf<Any?>()
    private var serverDown = false
    /**
     * JUnit builds a new instance for each test, so sent, serverDown and this proxy start fresh
     * every time.
     */
    private val repo = UserDataRepo().also {
        val server = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            sent.addAll(listOf(method.name, args[0], args[1]))
            if (serverDown) throw HttpException(Response.error<Any>(503, "down".toResponseBody()))
            when (method.name) {
                "generateSmsCode" -> GenerateSmsCodeResponse("pending", "sent")
                else -> VerifyCodeResponse("approved", "verified")
            }
        }
        UserDataRepo::class.java.getDeclaredField("api").apply { isAccessible = true }.set(it, server)
    }

    @Test
    fun codeIsSentThenVerifiedWithTheUsersTokenAndAServerErrorReachesTheCaller(): Unit = runBlocking {
        val send = GenerateSmsCodeRequest("+44712345678", "en")
        val verify = VerifyCodeRequest("+44712345678", "123456", "en")

        assertTrue(repo.sendCode("Bearer t-1", send))
        assertEquals(Success(VerifyCodeResponse("approved", "verified")), repo.verifyCode("Bearer t-1", verify))
        // Each call adds three entries in call order: the method name, the token, then the
        // request.
        assertEquals(listOf("generateSmsCode", "Bearer t-1", send, "verifySmsCode", "Bearer t-1", verify), sent)

        serverDown = true
        // The error is thrown out of both methods rather than turned into an ErrorResult;
        // runBlocking is needed because assertThrows takes a plain lambda.
        assertThrows(HttpException::class.java) { runBlocking { repo.sendCode("Bearer t-1", send) } }
        assertThrows(HttpException::class.java) { runBlocking { repo.verifyCode("Bearer t-1", verify) } }
    }
}
