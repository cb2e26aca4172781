package ally.ui

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.EmptyOnceLatch
import app.audio.EmptyOnceSlot
import app.audio.AudioPlayerManager
import app.audio.CoilImageLoader
import app.auth.FirebaseStorageWrapper
import app.links.LinkOpener
import app.sync.DataSyncPayloadBuilder
import app.userdb.UserDbRepo
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import t2.i
import t2.e

class OnboardingViewModel(
    internal val linkOpener: AudioPlayerManager,
    internal val storageWrapper: FirebaseStorageWrapper,
    internal val userRepository: CoilImageLoader,
    internal val allyAudioRepository: UserDbRepo,
    internal val dataSyncPayloadBuilder: DataSyncPayloadBuilder,
    private val navigator: LinkOpener
) : ViewModel() {

    internal val repository = linkOpener.stateFlow

    internal val audioCache = mutableMapOf<String, Uri>()
    internal val pendingFiles = mutableSetOf<String>()
    internal val mediaPlayer = mutableListOf<Uri>()
    private var saving = false
    internal val selectedAlly = mutableStateOf<AllyUiModel?>(null)
    internal val allyList = allyAudioRepository.alliesState

    private val uiStateMutable = MutableStateFlow(AllyPickerUiState(false, null, false, null, false, null))
    /** The writable state under the name the retry reference (UserBioActionDispatcher kind 15) updates. */
    internal val _uiState: MutableStateFlow<AllyPickerUiState> get() = uiStateMutable

    internal val uiState: StateFlow<AllyPickerUiState> = uiStateMutable.asStateFlow()
    private val eventChannel = MutableLiveData<Any>()
    val events: LiveData<Any> = eventChannel
    internal val statusMessage = mutableStateOf("")

    /** Set once fetchPreBuiltAllyList has started the user data sync, so it starts only once. */
    internal var isUserDataSyncInitialized = false

    /**
     * Returns the in-memory selection when present, so the fetch below runs only while nothing is
     * selected.
     */
    suspend fun resolveSelectedAlly(): AllyUiModel? {

        getSelectedAlly()?.let { cached ->
            Timber.d("OnboardingViewModel.resolveSelectedAlly: using cached ally ${cached.allyName}")
            return cached
        }



        // The fetch runs on the IO dispatcher so the caller's main-thread coroutine is not
        // blocked.
        val resolved = withContext(Dispatchers.IO) {

            getSelectedAllyOrFirst()

        }

        resolved?.let {
            Timber.d("OnboardingViewModel.resolveSelectedAlly: resolved ally ${it.allyName}")
            // Caching the result lets later calls return early without fetching again; a null
            // result is not cached.
            selectedAlly.value = it
            return it
        }
        return null
    }



    // Puts the "Great", "first" and "best" clips in that order; falls back to the input if any is missing.
    private fun sortAllyOrder(list: List<Uri>): List<Uri> {
        Timber.d("OnboardingViewModel.sortAllyOrder: $list")


        // Matching is a case-sensitive substring test on the whole URI string, and the first match
        // wins. With all three found, any other entries are dropped, so five inputs give three
        // outputs.
        val firstMessage = list
            .firstOrNull { uri -> uri.toString().contains("Great") }

        val secondMessage = list
            .firstOrNull { uri -> uri.toString().contains("first") }

        val thirdMessage = list
            .firstOrNull { uri -> uri.toString().contains("best")}

        if (firstMessage != null && secondMessage != null && thirdMessage != null) {
            val sortedList = arrayListOf(firstMessage, secondMessage, thirdMessage)

            Timber.d("OnboardingViewModel.sortAllyOrder: $sortedList")

            return sortedList
        }
        Timber.i("OnboardingViewModel.sortAllyOrder: Missing required audio files, returning unsorted list")
        return list

    }

    /**
     * Stops the saving state and offers a skip, which saveChanges(true) clears again.
     */
    private fun handleAudioFailure(message: String) {
        Timber.i("OnboardingViewModel.handleAudioFailure: $message")
        uiStateMutable.update { current ->
            current.copy(
                isSavingSelection = false,
                saveError = message,
                canSkipAfterError = true,
                skipMessage = "We couldn't download your ally audio, but you can continue and we'll retry later."
            )
        }
        // LiveData.setValue must be called on the main thread.
        eventChannel.value = EmptyOnceSlot()
    }

    fun loadAudioIfIdle() {
        // This only reads isFetchingAllies, so it skips a fetch while that flag is set but does
        // not set it.
        val shouldFetch = !uiStateMutable.value.isFetchingAllies
        if (shouldFetch) {
            viewModelScope.launch {
                fetchPreBuiltAllyList()
            }
        }

    }

    fun getSelectedAlly() = selectedAlly.value

    /**
     * The picker's skip ("continue anyway", offered once the ally audio could not be downloaded):
     * proceeds with the selection without the audio, as saveChanges(true) does.
     */
    fun skipAllySelection() = saveChanges(true)

    /**
     * With forceProceed, the audio preload is skipped and the selection is persisted before the
     * latch event is posted.
     */
    fun saveChanges(forceProceed: Boolean) {
        Timber.e("OnboardingViewModel.onClickSaveChanges: forceProceed=$forceProceed")
        val ally = getSelectedAlly()


        // Both paths need a selection, so a missing one stops here with an error and no state
        // change besides saveError.
        if(ally == null){
            Timber.i("OnboardingViewModel.onClickSaveChanges: no ally selected")
            uiStateMutable.update { it.copy(saveError = "Please select an ally before continuing.") }
            return
        }

        if (forceProceed) {

            Timber.i("OnboardingViewModel.proceedDespiteErrors: forcing navigation")
            viewModelScope.launch {
                val resolvedAlly = resolveSelectedAlly()
                if (resolvedAlly == null) {
                    Timber.w("OnboardingViewModel.proceedDespiteErrors: unable to resolve ally")
                    uiStateMutable.update {
                        it.copy(
                            saveError = "We couldn't determine your ally selection. Please try again.",

                        )
                    }
                    return@launch
                }


                withContext(Dispatchers.IO) {
                    allyAudioRepository.setSelectedAllyByLocalId(resolvedAlly.localId)
                }


                uiStateMutable.update {
                    it.copy(
                        isSavingSelection = false,
                        saveError = null,
                        canSkipAfterError = false,
                        skipMessage = null
                    )
                }
                // viewModelScope runs on the main dispatcher and withContext has returned, so
                // setValue runs on the main thread here.
                eventChannel.value = EmptyOnceLatch()
                Timber.e("OnboardingViewModel.proceedDespiteErrors: completed with ally ${resolvedAlly.allyName}")
            }
            return
        }




        // isSavingSelection is set before the preload starts; handleAudioFailure is what sets it
        // back to false.
        uiStateMutable.update {
            it.copy(
                isSavingSelection = true,
                saveError = null,
                canSkipAfterError = false,
                skipMessage = null
            )
        }


        val currentAlly = getSelectedAlly()

        val name = currentAlly?.allyName

        Timber.e("OnboardingViewModel.fetchAllyOnboardingAudio: ally=${name ?: "unknown"}")

        if (currentAlly == null || name == null || name.isBlank()) {

            uiStateMutable.update {
                it.copy(
                    isSavingSelection = false,
                    saveError = "We couldn't determine your ally selection. Please try again."
                )
            }

        }else{

            viewModelScope.launch ( Dispatchers.IO) {
                preloadAllyAudio(name)
            }

        }

        // Persists the ally captured at entry, whether or not the preload was started.
        viewModelScope.launch {
            allyAudioRepository.setSelectedAllyByLocalId(ally.localId)
        }
    }


    /**
     * The selected ally's intro clips, as strings in play order (mediaPlayer after
     * preloadAllyAudio): the intro screen plays the first when it appears and the second before
     * asking for the user's name. Empty until the clips are found.
     */
    val introAudioUrls: List<String>
        get() = mediaPlayer.map { it.toString() }

    /**
     * Loads the ally's onboarding clips from storage (the ally's folder under ally_onboarding, named
     * by the lower-cased ally name as the intro audio lookup names it), puts them in play order
     * (sortAllyOrder) into mediaPlayer, preloads them, and then posts EmptyOnceLatch so the screen
     * moves on. A failed lookup goes to handleAudioFailure, which offers the skip instead.
     * Runs on Dispatchers.IO (saveChanges launches it there), so the state posts go back to the
     * main thread.
     */
    private suspend fun preloadAllyAudio(allyName: String) {
        val folder = allyName.lowercase(java.util.Locale.ROOT)
        when (val result = storageWrapper.getAllyOnboardingFiles(folder)) {
            is app.auth.AuthSuccess -> {
                val ordered = sortAllyOrder(result.uris)
                mediaPlayer.clear()
                mediaPlayer.addAll(ordered)
                preloadAudioFiles(ordered)
                uiStateMutable.update { it.copy(isSavingSelection = false) }
                withContext(Dispatchers.Main) {
                    eventChannel.value = EmptyOnceLatch()
                }
            }
            is app.auth.FailureWithError -> withContext(Dispatchers.Main) {
                handleAudioFailure(result.error.message ?: "Unable to download audio")
            }
            else -> withContext(Dispatchers.Main) {
                handleAudioFailure("Unable to download audio")
            }
        }
    }

    fun openUrl(url: String) {
        // Uri.parse does not validate, so a malformed string still produces a Uri.
        val uri = Uri.parse(url)

        linkOpener.openUri(uri)

    }
}
