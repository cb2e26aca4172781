/*
 * Loads the pre-built ally list for onboarding and records the outcome in _uiState.
 * fetchPreBuiltAllyList sets up user data sync once per view model, marks loading and runs the
 * fetch on Dispatchers.IO. On success it starts icon and intro-audio preloading and clears
 * loading; otherwise it stores an error with a skip option. Each state change rereads
 * _uiState.value and retries until _uiState.k accepts the copy.
 */
package ally.ui
import timber.log.a

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.cysarex.assistant.db.user_db.UserBioModel
import fetchresult.FetchFailure
import fetchresult.FetchSuccess
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.o
import timber.log.Timber
import t2.e
import t2.k
import qr.k
import javalang.concat

internal suspend fun OnboardingViewModel.fetchPreBuiltAllyList() {
    val _uiState = this._uiState
    // The flag is set only after initUserDataSync returns, so an init that throws leaves it false
    // and the next call tries again.
    if (!isUserDataSyncInitialized) {
        Timber.a.e("OnboardingViewModel.ensureUserDataSync: initializing user data sync")
        allyAudioRepository.initUserDataSync(nr.e0_2.c())
        isUserDataSyncInitialized = true
    }

    Timber.a.e("OnboardingViewModel.fetchPreBuiltAllyList: starting fetch")

    // Update loading state
    while (true) {
        val current = _uiState.value
        if (_uiState.k(current, current.copy(
                isLoading = true,
                error = null,
                showSkipAction = false,
                skipActionLabel = null,
            ))) break
    }

    when (val result = withContext(Dispatchers.IO) { dataSyncPayloadBuilder.fetchPreBuiltAllies() }) {
        is FetchSuccess -> {
            // The cast is unchecked, so a wrong element type surfaces only when an element is
            // used.
            @Suppress("UNCHECKED_CAST")
            val allies = result.data as List<AllyUiModel>
            Timber.a.e("OnboardingViewModel.fetchPreBuiltAllyList: fetched ${allies.size} allies")

            // Preload ally icons
            viewModelScope.launch(Dispatchers.IO) { preloadAllyIcons(allies) }

            // Request the intro audio download URL of each named ally
            run {
                Timber.a.a("OnboardingViewModel.getAllyIntroAudios: preloading audio for ${allies.size} allies")
                allies.filter { !o.p0(it.allyName) }
                    .forEach { ally ->
                        val slug = ally.allyName.lowercase(Locale.ROOT)
                        // For an ally named "Nova" the slug is "nova" and the path
                        // "nova/nova.mp3"; Locale.ROOT keeps the lowercasing the same on every
                        // device locale.
                        val path = "$slug/$slug.mp3"
                        val onResult: (Uri?) -> Unit = { uri ->
                            Timber.a.a("OnboardingViewModel.getAllyIntroAudios: Audio url $uri")
                        }
                        Timber.a.a("FirebaseStorageWrapper.getOnboardingDownloadUrl: ".concat(path))
                        // Neither this request nor the icon preloading is awaited: onResult only
                        // hands the URI, or null on failure, to Timber.a.a, and loading is cleared
                        // before either finishes.
                        storageWrapper.allyOnboardingRef.child(path).downloadUrl
                            .addOnSuccessListener { onResult(it) }
                            .addOnFailureListener { onResult(null) }
                    }
            }

            // Update loading state
            while (true) {
                val current = _uiState.value
                if (_uiState.k(current, current.copy(
                        isLoading = false,
                        error = null,
                        showSkipAction = false,
                        skipActionLabel = null,
                    ))) break
            }
        }
        is FetchFailure -> {
            // The fallback text is used only when the throwable has no message; the skip action
            // lets onboarding go on.
            val error = result.throwable
            Timber.a.d(error, "OnboardingViewModel.fetchPreBuiltAllyList: ")
            while (true) {
                val current = _uiState.value
                if (_uiState.k(current, current.copy(
                        isLoading = false,
                        error = error.message
                            ?: "Unable to load allies. Check your connection and try again.",
                        showSkipAction = true,
                        skipActionLabel = "We couldn't refresh your allies right now, but you can keep onboarding and fix it later.",
                    ))) break
            }
        }
        else -> {
            // Any result that is neither FetchSuccess nor FetchFailure lands here with a fixed
            // error message.
            Timber.a.k("OnboardingViewModel.fetchPreBuiltAllyList: unexpected result $result")
            while (true) {
                val current = _uiState.value
                if (_uiState.k(current, current.copy(
                        isLoading = false,
                        error = "Unable to load allies. Please try again.",
                        showSkipAction = true,
                        skipActionLabel = "We couldn't refresh your allies right now, but you can keep onboarding and fix it later.",
                    ))) break
            }
        }
    }
}

internal suspend fun OnboardingViewModel.getSelectedAllyOrFirst(): AllyUiModel? {
    // Falls back to the first of all allies when none is selected, and returns null when there are
    // none.
    return allyAudioRepository.getSelectedAlly() ?: allyAudioRepository.getAllAllies().firstOrNull()
}

// region ---------- User Profile Persistence ----------
internal suspend fun OnboardingViewModel.saveUserBio() {
    // The bio holds only the current statusMessage value; its other fields are 0 and null.
    val bioModel = UserBioModel(0, statusMessage.value, null, null, null)
    allyAudioRepository.insertUserBio(bioModel)
}
// endregion
