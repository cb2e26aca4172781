package app.chat

import app.solos.Connected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the glasses' connection state for [FeatureLauncher] (getFeatureFlow), selected by [kind]:
 * kind 0 (observeCameraFeatures, the service's cameraJob) starts the camera collectors for the
 * connected glasses: StateCollector kind 0 (the scan state's photo requests) and kind 1 (the
 * connect state's document scans), both handed the Connected state their FrameCollector casts,
 * and while the glasses are connected their camera serves the chat's camera and scans (scanning);
 * kind 1 (initializeSolos) configures the glasses' gestures on Connected, as initJob does.
 */
class FeatureCollector(
    private val session: BaseChatService,
    private val kind: Int,
) : FlowCollector<Any?> {

    /** The camera collectors started for the last Connected state (kind 0). */
    private var cameraJobs: List<Job> = emptyList()

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // A new state ends the collectors of the previous connection. They run as children of
            // the collecting job, so cancelling the service's cameraJob stops them too.
            cameraJobs.forEach { it.cancel() }
            cameraJobs = emptyList()
            session.getPendingLazy().value.scanning = value is Connected
            if (value is Connected) {
                val scope = CoroutineScope(currentCoroutineContext())
                cameraJobs = listOf(
                    scope.launch { StateCollector(0, session, value).invoke() },
                    scope.launch { StateCollector(1, session, value).invoke() },
                )
            }
        } else {
            if (value is Connected) {
                session.setupSolosGestures(value)
            }
        }
    }
}
