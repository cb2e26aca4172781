/*
 * Preloads onboarding media: each audio URI goes to linkOpener in turn, and each ally icon URL
 * that o.p0 does not match goes to userRepository.
 */
package ally.ui
import timber.log.a

import android.net.Uri
import com.cysarex.assistant.db.user_db.AllyUiModel
import kr.o
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal suspend fun OnboardingViewModel.preloadAudioFiles(audioUris: List<Uri>) {
    audioUris.forEach { uri ->
        try {
            linkOpener.preloadAudioFile(uri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.a.d(e, "OnboardingViewModel.preloadSingleFile: ")
        }
    }
}

internal suspend fun OnboardingViewModel.preloadAllyIcons(allies: List<AllyUiModel>) {
    allies.forEach { ally ->
        if (!o.p0(ally.iconUrl)) {
            userRepository.preloadImage(ally.iconUrl)
        }
    }
}
