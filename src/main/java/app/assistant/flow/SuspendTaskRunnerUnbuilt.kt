// NO_VALUE is internal to kotlinx-coroutines: handleSessionState compares with the library's own marker.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.assistant.flow
import io.sentry.q
import timber.log.k
import timber.log.a

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import app.auth.flow.OtpVerificationViewModel as AccountViewModel
import app.selvoro.SelvoRoSessionCoordinator
import app.di.UserScopeCallback as SentryUserCallback
import app.shortcuts.ShortcutsUseCase
import ally.ui.OnboardingViewModel
import app.userdata.UserDataRepo
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.chat.SelvoRoException
import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.tools.firebase.NoDataFoundException
import com.revenuecat.purchases.Purchases
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import t2.h
import t2.e
import t2.f
import t2.q
import t2.k
import dl.O0
import dl.q
import d1.h

/*
 * The app's saySomethingApiService body of app.assistant.flow.SuspendTaskRunner, kept out of the
 * build (README): no file calls it, and it needs OnboardingViewModel.saySomethingService (generate),
 * playAudio and playFallbackAudio, members no file holds; no say-something service is named anywhere
 * else. The other bodies stand in SuspendTaskRunner.kt and SuspendTaskRunnerLibraryKinds.kt.
 */
class SuspendTaskRunner() {

    suspend fun saySomethingApiService(repo: OnboardingViewModel, requestId: String?, text: String, outputFile: File) {
        try {
            val voiceId = repo.selectedAlly.value?.voiceId
            // Without a voice id nothing plays, not even the fallback audio.
            if (voiceId.isNullOrBlank()) {
                Timber.k("OnboardingViewModel.saySomethingApiService: missing voiceId, skipping personalized audio")
                return
            }
            // A missing request id falls back to "temp_id".
            val audioFile = repo.saySomethingService.generate(voiceId, requestId ?: "temp_id", text, outputFile)
            withContext(Dispatchers.Main) {
                repo.playAudio(audioFile)
            }
        } catch (e: Exception) {
            Timber.d(e, "OnboardingViewModel.saySomethingApiService: SaySomething failed")
            withContext(Dispatchers.Main) {
                repo.playFallbackAudio()
            }
        }
    }
}