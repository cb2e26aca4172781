/*
 * Handles one press in a press gesture scope. Both ways out of the wait in pressScope.a(), normal
 * return or exception, end by cancelling the launched feedback job and passing false to callback.
 * A disabled handler does nothing at all.
 */
package app.ask.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.a
import androidx.compose.ui.geometry.Offset
import feedback.PressFeedback
import feedback.perform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Press handler: when [enabled], gives feedback, reports the pressed state through [callback],
 * runs a feedback job while pressed and cancels it on release.
 */
class ConditionalCancelCoroutine(
    private val enabled: Boolean,
    private val feedback: PressFeedback,
    private val callback: (Boolean) -> Unit,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke(
        pressScope: PressGestureScope,
        offset: Offset,
    ) {
        if (!enabled) {
            return
        }

        var task: Job? = null
        try {
            feedback.perform(0)
            callback.invoke(true)

            task = scope.launch {
                feedback.perform(1000)
            }

            pressScope.a()
        } catch (_: Exception) {
            // Any Exception from perform, callback, launch or a() ends up here, including the
            // CancellationException of a cancelled gesture coroutine. task is still null if the
            // failure came before launch.
            task?.cancel()
            callback.invoke(false)
            return
        }

        // If cancel or the first callback call throws, callback(false) is called a second time, so
        // it can run twice.
        @Suppress("SwallowedException")
        try {
            task?.cancel()
            callback.invoke(false)
        } catch (_: Exception) {
            callback.invoke(false)
        }
    }
}
