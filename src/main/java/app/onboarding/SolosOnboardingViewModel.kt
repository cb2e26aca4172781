/*
 * Runs a gesture-driven onboarding walkthrough: a step state machine in uiState, Compose flags the
 * screen reads, and audio cues. On creation it downloads and caches a spoken confirmation clip for
 * the selected ally. It also starts tracking music-stream volume through a settings observer, and
 * attaches a gesture listener to the touchpad each time the device status becomes Connected. The
 * handle* methods first check the current step, then record progress in private fields and, on
 * success, activate the touchbar, show the success label and play the clip. setUiState clears that
 * progress for each new step, and onCleared unregisters the observer and detaches the listener.
 */
package app.onboarding
import timber.log.c

import android.app.Application
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayerManager
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper
import app.di.SolosAllyGestureListener
import app.bluetooth.SensorFeature
import app.internal2.MultiDispatcher
import ul.InputSettings
import com.google.android.gms.common.internal.t_2
import app.solos.Connected
import app.solos.ConnectionState
import app.solos.SolosViewModel
import app.speech.AudioDownloader
import app.userdb.UserDbRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import t2.e

@HiltViewModel
class SolosOnboardingViewModel @Inject constructor(
    private val application: Application,
    private val soloRepository: SolosViewModel,
    private val audioPlayerManager: AudioPlayerManager,
    private val soundPlayer: SoundPoolManager,
    private val audioDownloader: AudioDownloader,
    private val allyRepository: UserDbRepo,
    private val userProvider: FirebaseAuthWrapper
) : ViewModel() {

  /**
   * Starts at InitialUiState; setUiState is the only writer, so every step change also runs its
   * flag resets.
   */
  private val _uiState = MutableStateFlow<UpgradeState>(InitialUiState)
  val uiState = _uiState.asStateFlow()

  private var _walkieTalkieEnabled by mutableStateOf(false)
  private var _touchbarActive by mutableStateOf(true)
  private var _actionSuccessLabelVisible by mutableStateOf(false)

  /** Read-only views of the three flags above for the onboarding screen. */
  val walkieTalkieEnabled: State<Boolean> = derivedStateOf { _walkieTalkieEnabled }
  val touchbarActive: State<Boolean> = derivedStateOf { _touchbarActive }
  val actionSuccessLabelVisible: State<Boolean> = derivedStateOf { _actionSuccessLabelVisible }

  /**
   * Stays Uri.EMPTY until the init download finishes, and for good when no ally is selected.
   */
  private var audioUri: Uri = Uri.EMPTY
  /**
   * Written by handleSlidePressed and compared in handleSlideReleased; it stays 0 until the first
   * press.
   */
  private var pressTimeMillis = 0L
  /**
   * Both swipe flags are set by the slide handlers and cleared only by setUiState.
   */
  private var forwardSwiped = false
  private var reverseSwiped = false

  private val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  private val _volumeLevel = MutableStateFlow(0)
  val volumeLevel = _volumeLevel.asStateFlow()

  /**
   * Runs on the main looper, and recomputes the volume on any change under Settings.System, not
   * only volume changes.
   */
  private val volumeObserver =
      object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
          updateVolumeLevel()
        }
      }

  init {
    // The download runs in the background while init continues, so audioUri may still be empty
    // when the first gestures arrive.
    viewModelScope.launch {
      val ally = allyRepository.getSelectedAlly()

      if(ally == null) {
          timber.log.Timber.c("No ally selected, cannot cache onboarding audio.")
          return@launch
      }

      val file = File(application.cacheDir, "solos_onboarding.mp3")
      // With no signed-in user, the download is requested under "temp_id".
      val userId = userProvider.getCurrentUser()?.uid ?: "temp_id"

      audioUri =
          Uri.fromFile(
              audioDownloader.download(
                  voiceId = ally.voiceId,
                  userId = userId,
                  text = "great! hit the continue button for the next one",
                  to = file))
    }

      Timber.e("SolosOnboardingSharedViewModel.init: called")
    // Reads the volume once now, because the observer reports only later changes.
    updateVolumeLevel()
    application.contentResolver.registerContentObserver(
        Settings.System.CONTENT_URI, true, volumeObserver)

    // Every Connected emission calls handleGesture, so the input settings are applied and the
    // listener attached again each time.
    viewModelScope.launch { soloRepository.status.collect { onTextReceived(it) } }
  }

  /**
   * Returns early when the device is not Connected or has no pendingCamera; otherwise it stops the
   * "inputs" feature, then removes gestureListener.
   */
  suspend fun cleanUpSolos() {
    Timber.e("SolosOnboardingSharedViewModel.cleanUpSolos: called")
    val connectedState = soloRepository.status.value as? Connected ?: return
    val customTouchpad = connectedState.device.pendingCamera ?: return

    // Stop the touchpad's "inputs" feature before detaching the listener.
    ((customTouchpad.primary as MultiDispatcher).requireSession().features["inputs"] as SensorFeature?)?.stop()
    (customTouchpad.secondary as t_2).let { synchronized(it.c) { it.b.remove(gestureListener) } }
  }

  private val deviceListener = GestureListener(this)

  /**
   * Turns on all three InputSettings options and registers gestureListener; any exception is only
   * logged, so a failed attach leaves gestures silent.
   */
  suspend fun handleGesture(connectedDevice: Connected) {
      Timber.e("SolosOnboardingSharedViewModel.handleGesture: called")
    try {
      val customTouchpad = connectedDevice.device.pendingCamera ?: return
      customTouchpad.applyInputSettings(InputSettings(true, true, true))
      (customTouchpad.secondary as t_2).a(gestureListener)
    } catch (e: Exception) {
      Timber.d(e, "SolosOnboardingSharedViewModel.handleGesture: Failed to handle gesture")
    }
  }

  // Lazy, because init's status collector can hand it to connected glasses before the
  // initializers below init have run.
  private val gestureListener by lazy { SolosAllyGestureListener(this, 1) }

  /**
   * Acts only in the walkie-talkie and touchbar steps: it records the press time and plays
   * "touchbar" or "walkie_talkie"; only walkie-talkie also sets walkieTalkieEnabled.
   */
  fun handleSlidePressed() {
      Timber.e("SolosOnboardingSharedViewModel.handleSlidePressed: called")
    if (uiState.value != WalkieTalkieState && uiState.value != TouchbarState) {
      return
    }

    pressTimeMillis = System.currentTimeMillis()

    if (uiState.value == WalkieTalkieState) {
      _walkieTalkieEnabled = true
    }
    // Play a sound based on the current state.
    playGestureSound(
        if (uiState.value == TouchbarState) {
          "touchbar"
        } else {
          "walkie_talkie"
        })
  }

  fun handleForwardSlide() {
      Timber.e("SolosOnboardingSharedViewModel.handleForwardSlide: called")

    // Success needs both a forward and a reverse swipe. Only a new step (setUiState) resets the
    // flags, so within a step, once both are set, every later swipe repeats the success steps.
    if (uiState.value !is SlidingState && uiState.value !is TouchbarState) return

    forwardSwiped = true

    if (reverseSwiped) {
      // If both forward and reverse are completed, we can proceed.
      setTouchbarActive(true)
      setActionSuccessLabelVisible(true)
      playOnboardingAudio()
    }

    // In the volume step each swipe refreshes volumeLevel, so the screen shows the level after the
    // swipe.
    if (uiState.value is SlidingState) {
      updateVolumeLevel()
      playGestureSound("swipe_forward")
    }
  }

  /**
   * Mirror of handleForwardSlide: either handler can finish the pair, and success fires in
   * whichever handler runs second.
   */
  fun handleReverseSlide() {
      Timber.e("SolosOnboardingSharedViewModel.handleReverseSlide: called")

      if (uiState.value !is SlidingState && uiState.value !is TouchbarState) return

    reverseSwiped = true
    if (forwardSwiped) {
      // If both forward and reverse are completed, we can proceed.
      setTouchbarActive(true)
      setActionSuccessLabelVisible(true)
      playOnboardingAudio()
    }

    if (uiState.value is SlidingState) {
      updateVolumeLevel()
      playGestureSound("swipe_backward")
    }
  }

  /**
   * Succeeds only in the walkie-talkie step when release comes strictly after the press, e.g.
   * press at 5000 and release at 5000 falls to the null sound. With no earlier press,
   * pressTimeMillis is 0, so any release passes.
   */
  fun handleSlideReleased() {
      Timber.e("SolosOnboardingSharedViewModel.handleSlideReleased: called")
    val releaseTimeMillis = System.currentTimeMillis()
    if (uiState.value != WalkieTalkieState || pressTimeMillis >= releaseTimeMillis) {
      playGestureSound(null)
      return
    }

    _walkieTalkieEnabled = true
    setTouchbarActive(true)
    setActionSuccessLabelVisible(true)
    playOnboardingAudio()
  }

  /**
   * Valid in CallState, which plays "call_start", and IdleState, which plays "call_end"; both then
   * show success and play the clip.
   */
  fun handleDoubleTap() {
      Timber.e("SolosOnboardingSharedViewModel.handleDoubleTap: called")
    if (!(uiState.value == CallState || uiState.value == IdleState)) return

    setTouchbarActive(true)
    setActionSuccessLabelVisible(true)
    playGestureSound(if (uiState.value == CallState) "call_start" else "call_end")
    playOnboardingAudio()
  }

    fun playGestureSound(soundName: String?) {
        Timber.e("SolosOnboardingSharedViewModel.playGestureSound: soundName=$soundName")
        soundPlayer.onGesture(soundName)
    }

    fun setTouchbarActive(active: Boolean) {
        _touchbarActive = active
    }

    fun setActionSuccessLabelVisible(visible: Boolean) {
        _actionSuccessLabelVisible = visible
    }

    /**
     * Reads audioUri when the coroutine runs, then clears the player queue before enqueueing, so
     * only this clip plays; both player calls run on Main.
     */
    fun playOnboardingAudio() {
        viewModelScope.launch {
            val uri = audioUri
            withContext(Dispatchers.Main) {
                audioPlayerManager.clearQueue()
                audioPlayerManager.enqueueDownloaded(uri)
            }
        }
    }

  /**
   * Blocks the calling thread until cleanUpSolos returns, then empties the audio queue.
   */
  override fun onCleared() {
      Timber.e("SolosOnboardingSharedViewModel.onCleared: called")
    application.contentResolver.unregisterContentObserver(volumeObserver)
    // viewModelScope is cancelled before onCleared, so a launch in it would never run.
    runBlocking { cleanUpSolos() }
    audioPlayerManager.clearQueue()
  }

  /**
   * Non-Connected states are ignored; detaching happens only in cleanUpSolos.
   */
  private suspend fun onTextReceived(uiState: ConnectionState) {
      when (uiState) {
          is Connected -> handleGesture(uiState)
          else -> Unit
      }
  }

  /**
   * nextStep, skipStep and ResetUiStateAction all change steps through here, so each one publishes
   * the state before resetting the flags.
   */
  fun setUiState(state: UpgradeState) {
    Timber.e("SolosOnboardingSharedViewModel.setUiState: $state")
    _uiState.value = state
    // Every state except InitialUiState resets the touchbar, the success label and the swipes.
    // Entering InitialUiState leaves them as they were.
    if (state != InitialUiState) {
      setTouchbarActive(false)
      setActionSuccessLabelVisible(false)
      forwardSwiped = false
      reverseSwiped = false
    }
  }

  /**
   * Moves the onboarding one step on, in the order the screen shows them: an error or the welcome
   * step leads to the touchbar step, then call, walkie-talkie, ending the call, volume and the
   * finish step, which stays put (NavigationStepAction and ResetUiStateAction set the same states).
   */
  fun nextStep() {
    // Every state not listed, including SlidingState and OnboardingComplete itself, takes the else
    // branch to OnboardingComplete.INSTANCE.
    val next = when (uiState.value) {
      is Error -> InitialUiState
      InitialUiState -> TouchbarState
      TouchbarState -> CallState
      CallState -> WalkieTalkieState
      WalkieTalkieState -> IdleState
      IdleState -> SlidingState
      else -> OnboardingComplete.INSTANCE
    }
    setUiState(next)
  }

  /** Skipping a step lands on the same state as finishing it. */
  fun skipStep() {
    nextStep()
  }

  /**
   * Hides only the label; the touchbar flag and swipe progress stay as they are.
   */
  fun hideActionSuccessLabel() {
      Timber.e("SolosOnboardingSharedViewModel.updateActionSuccessLabelState: called with false")
        setActionSuccessLabelVisible(false)
  }

  /**
   * Converts the music-stream volume to a truncated percentage, e.g. 7 of 15 gives 46.67, stored
   * as 46; a maximum of 0 yields 0 instead of dividing by zero.
   */
  fun updateVolumeLevel() {
      Timber.e("SolosOnboardingSharedViewModel.updateVolumeLevel: called")
    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val volumePercentage =
        if (maxVolume > 0) {
          ((currentVolume.toFloat() / maxVolume) * 100).toInt()
        } else {
          0
        }

    _volumeLevel.value = volumePercentage
      timber.log.Timber.e("SolosOnboardingSharedViewModel.updateVolumeLevel: volumePercentage=$volumePercentage")
  }

}
