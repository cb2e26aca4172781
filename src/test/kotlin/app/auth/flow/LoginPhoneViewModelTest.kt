/*
 * Tests two parts of LoginPhoneViewModel: the resend countdown, driven by Robolectric's main
 * looper clock, and parseApiError on raw response bodies.
 */
package app.auth.flow

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.FirebaseAuthWrapper
import app.preferences2.DataStoreHelper
import app.preferences2.DataStoreRepo
import app.userdata.UserDataRepo
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginPhoneViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = LoginPhoneViewModel(app, UserDataRepo(), FirebaseAuthWrapper(), DataStoreRepo(DataStoreHelper(app)))

    @Test
    fun resendCountdownShowsTheSecondsLeftThenAllowsAResend() {
        viewModel.resendTimer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // While counting, state holds a Pair of the counting flag and the seconds left; the range
        // 57..58 allows for where the tick falls after 2.5 s.
        val (counting, seconds) = viewModel.state.value as Pair<*, *>
        assertEquals(true, counting)
        assertTrue(seconds as Int in 57..58)

        // Sixty more seconds runs the countdown out: state drops to (false, 0) and the UI flow
        // reports ResendTimerFinished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(Pair(false, 0), viewModel.state.value)
        assertEquals(ResendTimerFinished, viewModel.uiStateFlow.value)
    }

    @Test
    fun apiErrorGivesItsMessageAndAnUnreadableBodyGivesNull() {
        // Only the message field is returned; non-JSON text and a null body both give null.
        assertEquals("Invalid code", viewModel.parseApiError("""{"error":"60200","message":"Invalid code"}""".toResponseBody()))
        assertNull(viewModel.parseApiError("not json".toResponseBody()))
        assertNull(viewModel.parseApiError(null))
    }
}
