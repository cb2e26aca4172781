/*
 * Turns raw gesture events from the glasses SDK into app actions: single, double and triple taps,
 * long presses and directional slides. SLIDE_PRESSED, SLIDE_RELEASED and the two slide directions
 * drive a state machine held in the fields slideActive, gestureState, longPressConfirmed and
 * directionalSlide. Delayed GestureTapRunnable instances posted on a main-looper Handler sit
 * alongside that state and are cancelled as the hold resolves. The owner is cast according to
 * deviceKind: 0 is MainActivity, 1 is SolosOnboardingViewModel, 2 and 3 are the two voice
 * services. A deviceKind that does not match the owner's real type throws ClassCastException. A
 * release or slide is meant to follow its SLIDE_PRESSED.
 */
package app.di

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.coroutineScope
import app.gesture.GestureState
import app.gesture.GestureTapRunnable
import app.gesture.StateToggleAction
import com.cysarex.assistant.MainActivity
import com.cysarex.assistant.chat.service.VoiceMicrophoneCameraService
import com.cysarex.assistant.chat.service.VoiceMicrophoneService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.onboarding.SolosOnboardingViewModel
import sdk.GestureListener
import sdk.GestureType
import timber.log.Timber
import t2.e

class SolosAllyGestureListener(
    val owner: Any,
    val deviceKind: Int,
) : GestureListener {
    /**
     * Wall-clock time of the previous single tap, which handleSingleTap compares against
     * multiTapWindowMillis.
     */
    var lastTapMillis = 0L
    @JvmField
    var tapCount = 0
    /**
     * Elapsed-realtime stamp of the latest SLIDE_PRESSED; handleSlideReleased subtracts it to get
     * the hold duration.
     */
    var slideStartMillis = 0L
    var directionalSlide = false
    @JvmField
    var longPressConfirmed = false
    /**
     * Stays NONE while a hold is undecided, becomes SLIDE after a directional slide and LONG_PRESS
     * after a long-press release; handleDirectionalSlide acts only from NONE.
     */
    @JvmField
    var gestureState = GestureState.NONE
    /**
     * All three runnable fields are posted to and removed from this one handler, so the delayed
     * gesture work runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * A release sooner than this, with no long press confirmed, counts as a tap candidate; the
     * same delay schedules the long-press runnable.
     */
    val longPressMillis = 300L
    val tapCandidateDelayMillis = 75L
    val multiTapWindowMillis = 500L

    /**
     * Each field keeps the last posted runnable so it can be cancelled; a non-null
     * tapCandidateRunnable also makes SDK single and double taps be dropped.
     */
    var slidePressedRunnable: GestureTapRunnable? = null
    var tapCandidateRunnable: GestureTapRunnable? = null
    var tapRunnable: GestureTapRunnable? = null

    @JvmField
    var slideActive = false

    override fun onGestureDetected(gesture: GestureType) {
        when (gesture) {
            GestureType.SLIDE_PRESSED -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: SLIDE_PRESSED detected")
                handleSlidePressed()
            }
            GestureType.SLIDE_RELEASED -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: SLIDE_RELEASED detected")
                handleSlideReleased()
            }
            GestureType.DOUBLE_TAP -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: DOUBLE_TAP detected")
                handleSdkDoubleTap()
            }
            GestureType.SINGLE_TAP -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: SingleTap")
                handleSdkSingleTap()
            }
            GestureType.SLIDE_FORWARD -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: Forward slide detected")
                this.handleDirectionalSlide { onSwipeForward() }
            }
            GestureType.SLIDE_REVERSE -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: Reverse slide detected")
                this.handleDirectionalSlide { onSwipeReverse() }
            }
            GestureType.VB_PRESSED -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: Power button pressed")
                // Power button events only log, and only when deviceKind is 1; every other kind
                // ignores them.
                when (deviceKind) {
                    1 -> Timber.e("SolosOnboardingSharedViewModel.handleVbPressed: called")
                }
            }
            GestureType.VB_RELEASED -> {
                Timber.e("SolosAllyGestureListener.onGestureDetected: Power button released")
                when (deviceKind) {
                    1 -> Timber.e("SolosOnboardingSharedViewModel.handleVbReleased: called")
                }
            }
        }
    }

    fun handleSlidePressed() {
        slideStartMillis = SystemClock.elapsedRealtime()
        slideActive = true
        // Resetting these starts a fresh hold, otherwise a slide or long press from the previous
        // hold would block this one.
        gestureState = GestureState.NONE
        directionalSlide = false
        longPressConfirmed = false

        // Fires if the slide is still held after longPressMillis.
        slidePressedRunnable = GestureTapRunnable(this, 1).also {
            handler.postDelayed(it, longPressMillis)
        }

        Timber.e("SolosAllyGestureListener.handleSlidePressed: Slide pressed at $slideStartMillis ms")
    }

    fun handleSlideReleased() {
        // Cancel the long press timer manually
        slidePressedRunnable?.let { handler.removeCallbacks(it) }
        slidePressedRunnable = null

        // A directional slide has already handled this hold, so the release only closes the
        // session.
        if (gestureState == GestureState.SLIDE || directionalSlide) {
            Timber.e("SolosAllyGestureListener.handleSlideReleased: Ignored due to directional slide")
            slideActive = false
            return
        }

        val slideReleasedAt = SystemClock.elapsedRealtime()
        // Example: pressed at 10000 ms and released at 10200 ms gives 200, below 300, so it is a
        // tap candidate; a release at 10350 gives 350 and continues as a long press.
        val duration = slideReleasedAt - slideStartMillis

        if (!longPressConfirmed && duration < longPressMillis) {
            Timber.e("SolosAllyGestureListener.handleSlideReleased: Tap candidate detected (duration < $longPressMillis ms)")
            // Any earlier pending candidate is replaced, so only one tap candidate is ever
            // pending.
            tapCandidateRunnable?.let { handler.removeCallbacks(it) }
            tapCandidateRunnable = GestureTapRunnable(this, 2).also {
                handler.postDelayed(it, tapCandidateDelayMillis)
            }
            // slideActive stays true on this path, so SDK taps keep being ignored until the
            // candidate is handled.
            return
        }

        // Confirmed release after long press
        Timber.e("SolosAllyGestureListener.handleSlideReleased: Slide released at $slideReleasedAt ms, duration: $duration ms")

        // If the release comes after longPressMillis but longPressConfirmed was never set,
        // listening starts here, so the stop below always follows a start.
        if (!longPressConfirmed) {
            Timber.e("SolosAllyGestureListener.handleSlideReleased: Long press inferred")
            longPressConfirmed = true
            startListening()
        }

        // Mirrors startListening: kind 1 notifies the onboarding view model, kinds 2 and 3
        // deactivate voice input only when it is enabled, and kind 0 does nothing.
        when (deviceKind) {
            1 -> (owner as SolosOnboardingViewModel).handleSlideReleased()
            2 -> {
                val service = owner as VoiceMicrophoneCameraService
                if (service.voiceInputEnabled) {
                    service.voiceInputController.setActive(false)
                }
            }
            3 -> {
                val service = owner as VoiceMicrophoneService
                if (service.voiceInputEnabled) {
                    service.voiceInputController.setActive(false)
                }
            }
        }

        gestureState = GestureState.LONG_PRESS
        slideActive = false
    }

    fun handleDirectionalSlide(onSlideAction: () -> Unit) {
        // Once a long press is confirmed, slides during the same hold are ignored.
        if (longPressConfirmed) {
            Timber.e("SolosAllyGestureListener.handleDirectionalSlide: Ignored because long press already confirmed")
            return
        }
        if (!slideActive || gestureState != GestureState.NONE) {
            Timber.e("SolosAllyGestureListener.handleDirectionalSlide: Ignored because no active slide session")
            return
        }

        // Marking the slide and clearing both pending runnables keeps this hold from later
        // counting as a long press or a tap; the release then takes its early return.
        directionalSlide = true
        gestureState = GestureState.SLIDE

        slidePressedRunnable?.let { handler.removeCallbacks(it) }
        slidePressedRunnable = null

        tapCandidateRunnable?.let { handler.removeCallbacks(it) }
        tapCandidateRunnable = null

        slideActive = false
        onSlideAction()
    }

    fun handleSdkSingleTap() {
        // A pending tap candidate or an unfinished hold means the SDK tap overlaps a slide, so it
        // is dropped.
        if (slideActive || tapCandidateRunnable != null) {
            Timber.e("SolosAllyGestureListener.handleSdkSingleTap: Ignored due to active slide session")
            return
        }
        handleSingleTap()
    }

    fun handleSdkDoubleTap() {
        if (slideActive || tapCandidateRunnable != null) {
            Timber.e("SolosAllyGestureListener.handleSdkDoubleTap: Ignored due to active slide session")
            return
        }
        // Cancelling the pending single-tap runnable and zeroing the count keeps a double tap from
        // combining with earlier taps into a triple.
        tapRunnable?.let { handler.removeCallbacks(it) }
        tapRunnable = null
        tapCount = 0
        openOnboardingIfNeeded()
    }

    fun startListening() {
        when (deviceKind) {
            1 -> (owner as SolosOnboardingViewModel).handleSlidePressed()
            2 -> {
                val service = owner as VoiceMicrophoneCameraService
                if (service.voiceInputEnabled) {
                    service.voiceInputController.setActive(true)
                }
            }
            3 -> {
                val service = owner as VoiceMicrophoneService
                if (service.voiceInputEnabled) {
                    service.voiceInputController.setActive(true)
                }
            }
        }
    }

    fun handleSingleTap() {
        // Example: taps at 0, 300 and 600 ms count 1, 2 and 3 and fire the triple tap; if the
        // third came at 900 ms it would be 600 ms after the second, over 500, and the count would
        // reset to 1.
        tapCount++
        val now = System.currentTimeMillis()

        // Taps further apart than the multi-tap window start a new sequence.
        if (tapCount > 1 && now - lastTapMillis > multiTapWindowMillis) {
            tapCount = 1
        }

        lastTapMillis = now
        tapRunnable?.let { handler.removeCallbacks(it) }

        // Kinds 2 and 3 stop speech playback and restart listening; other kinds only reset the
        // count.
        if (tapCount == 3) {
            Timber.e("SolosAllyGestureListener.handleSingleTap: Triple tap detected")
            when (deviceKind) {
                2 -> {
                    val service = owner as VoiceMicrophoneCameraService
                    service.speechPlayer.stop()
                    service.restartListening()
                }
                3 -> {
                    val service = owner as VoiceMicrophoneService
                    service.speechPlayer.stop()
                    service.restartListening()
                }
            }
            tapCount = 0
        } else {
            // Posted after a first or second tap; the next tap cancels it before deciding again.
            tapRunnable = GestureTapRunnable(this, 0).also {
                handler.postDelayed(it, multiTapWindowMillis)
            }
        }
    }

    fun openOnboardingIfNeeded() {
        when (deviceKind) {
            0 -> {
                val activity = owner as MainActivity
                val navController = activity.navController
                // Routes are matched as text, and any route containing ChatScreen, or exactly
                // SolosOnboardingScreen, makes a double tap do nothing.
                val currentRoute = navController.currentDestination?.route
                val inChatScreen = currentRoute?.contains("ChatScreen") ?: false
                val inOnboardingScreen = currentRoute == "SolosOnboardingScreen"
                if (inChatScreen || inOnboardingScreen) return
                // The coroutine is tied to the activity lifecycle, and openChat runs on the main
                // dispatcher.
                activity.lifecycle.coroutineScope.launch {
                    withContext(Dispatchers.Main) {
                        activity.openChat()
                    }
                }
            }
            1 -> (owner as SolosOnboardingViewModel).handleDoubleTap()
        }
    }

    /**
     * Empty; single taps are counted in handleSingleTap instead.
     */
    fun onSingleTap() {}

    fun onTripleTap() {}

    /**
     * Directional slides call these; StateToggleAction hands them to the glasses tutorial's view model.
     */
    fun onSwipeForward() { StateToggleAction(this, 0).invoke() }

    /**
     * Differs from onSwipeForward only in passing code 1 to StateToggleAction.
     */
    fun onSwipeReverse() { StateToggleAction(this, 1).invoke() }

    fun onSlidePressed() {}

    fun onSlideReleased() {}

    fun onLongPressEnd() {}

    fun onPowerButtonPressed() {}

    fun onPowerButtonReleased() {}
}
