/*
 * Drives the home screen: from creation it streams the button list into versionTracker, and
 * loadOnStart runs a one-off startup sequence. That sequence runs the launch check, preloads voice
 * preview audio for the "en" and "auto" lists, records the app version and logs install status,
 * one after another in one coroutine. It then reads whether the new TTS dialog was already seen
 * and exposes the opposite through newTtsDialogFlow, which markNewTtsDialogAsShown persists and
 * clears. previewUriStateFlow and versionStateFlow are taken straight from the injected
 * repositories, so their state is owned there.
 */
package homescreen

import android.net.Uri
import com.cysarex.assistant.db.home_db.HomeButtonModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.audio.AudioPlayerManager
import app.audio.BitmapScaler

import app.home.HomeButtonRepository

import app.preferences2.AppPreferenceKeys
import app.preferences2.DataStoreRepo

import app.sync.LaunchCheckUseCase

import app.ui.VoiceListRepository
import app.ui.EventDispatcher

import app.userdb.UserDbRepo

import app.util4.Success

import com.cysarex.assistant.onboarding.api.VoiceListResponse

import f3.r_2

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import t2.s_2

import timber.log.Timber
import t2.e
import t2.setValue

class HomeScreenViewModel(
    val repository: BitmapScaler,
    val settings: HomeButtonRepository,
    val cacheRepository: LaunchCheckUseCase,
    val voiceRepository: UserDbRepo,
    val voiceListRepository: VoiceListRepository,
    val uriCache: AudioPlayerManager,
    val dataStoreRepository: DataStoreRepo,
) : ViewModel() {
    val previewUriFlow = s_2.u<HomeButtonModel?>(null)
    /**
     * Exposes the state held by LaunchCheckUseCase; this view model only triggers the check, in
     * loadOnStart.
     */
    val previewUriStateFlow = cacheRepository.launchStateFlow
    val freshInstallFlow = s_2.u(false)
    val versionStateFlow = voiceRepository.selectedAllyState

    val versionTracker = r_2()
    val newTtsDialogFlow = s_2.u(false)

    /**
     * Collects for the lifetime of viewModelScope. Each emission of the button list refills
     * versionTracker with the visible buttons in order (EventDispatcher kind 18).
     */
    init {
        viewModelScope.launch {
            settings.allButtons.collect(EventDispatcher(this@HomeScreenViewModel, 18))
        }
    }

    fun loadOnStart() {
        viewModelScope.launch {
            // Each step suspends in turn, so voice lists load only after the launch check
            // finishes, and version tracking follows them.
            cacheRepository()
            loadVoiceLists()
            initializeVersionTracking()
            checkFreshInstallStatus()

            viewModelScope.launch {
                // A missing key reads as false, so the dialog shows on first run until
                // markNewTtsDialogAsShown writes true.
                val dialogShown: Boolean = dataStoreRepository.preferenceStore.read(false, AppPreferenceKeys.NEW_TTS_DIALOG)
                newTtsDialogFlow.setValue(!dialogShown)
            }
        }
    }

    /**
     * Stores the new TTS dialog as shown and hides it
     */
    fun markNewTtsDialogAsShown() {
        viewModelScope.launch {
            Timber.e("DataStoreRepo.markNewTtsDialogAsShown: Marking NEW_TTS_DIALOG as shown")
            // newTtsDialogFlow is only cleared after this write returns.
            dataStoreRepository.preferenceStore.write(true, AppPreferenceKeys.NEW_TTS_DIALOG)
            newTtsDialogFlow.setValue(false)
        }
    }

    /**
     * Checks fresh install status and logs version for debugging
     */
    private suspend fun checkFreshInstallStatus() {
        try {
            // A missing FRESH_INSTALL key reads as true; both values are only logged here, not
            // acted on.
            val isFreshInstall: Boolean = dataStoreRepository.preferenceStore.read(true, AppPreferenceKeys.FRESH_INSTALL)
            val storedVersion: String = dataStoreRepository.preferenceStore.read("", AppPreferenceKeys.STORED_APP_VERSION)
            Timber.e("App version status: stored=$storedVersion, current=1.8.1.0, freshInstall=$isFreshInstall,")
        } catch (e: Exception) {
            Timber.d(e, "HomeScreenViewModel.checkFreshInstallStatus: Error checking app status")
        }
    }

    private suspend fun loadVoiceLists() {
        val englishResult = voiceListRepository.getVoiceList("en")
        // A failed lookup is skipped without logging, and the auto list is still fetched when the
        // English one fails.
        if (englishResult is Success) {
            cachePreviewUris(englishResult.value)
        }

        val autoResult = voiceListRepository.getVoiceList("auto")
        if (autoResult is Success) {
            cachePreviewUris(autoResult.value)
        }
    }

    /**
     * Initializes app version tracking
     */
    private suspend fun initializeVersionTracking() {
        try {
            // Same literal as in checkFreshInstallStatus's log; keep both in step when changing
            // it.
            val currentVersion = "1.8.1.0"
            Timber.e("HomeScreenViewModel.initializeVersionTracking: Current app version: $currentVersion")
            dataStoreRepository.initializeVersionTracking(currentVersion)
        } catch (e: Exception) {
            Timber.d(e, "HomeScreenViewModel.initializeVersionTracking: Error initializing version tracking")
        }
    }

    private suspend fun cachePreviewUris(response: VoiceListResponse) {
        // Voices without a previewUrl map to null, so the list handed to preloadAudioFiles can
        // hold null entries; a null or empty voices list skips preloading.
        val uriList = response.voices?.map { voice ->
            voice.previewUrl?.let { previewUrl ->
                Uri.parse(previewUrl)
            }
        }
        if (!uriList.isNullOrEmpty()){
            uriCache.preloadAudioFiles(ArrayList(uriList))
        }
    }
}
