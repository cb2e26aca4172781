package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun StreamStartJob(
    viewModel: SessionViewModel,
    deviceName: String,
    startId: Int,
    canIgnoreErrors: Boolean,
    hmm: ProximityMode
) {
    // The arguments are forwarded unchanged as one ProximityEvent on viewModel.events.
    viewModel.events.emit(ProximityEvent(deviceName, startId, canIgnoreErrors, hmm))
}

/**
 * The glasses' proximity feature: besides the request plumbing of ResponseRouter it keeps its
 * listener holder for CallbackDispatcher and the flow its events (ProximityEvent ...) are emitted
 * on. No replay, so collectors miss events emitted before they subscribe.
 */
class SessionViewModel(
    solosManager: a_2,
    device: DeviceSession,
) : ResponseRouter(solosManager, device) {

    val callbacks = VideoTrack(this)

    val events = MutableSharedFlow<Any>()
}

/**
 * Holds one SessionViewModel (the proximity feature), set at construction and never reassigned.
 */
class VideoTrack(@JvmField val feature: SessionViewModel)
