package app.bluetooth

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide camera message bus: the camera's download events (Cancel, ImageCompletedEvent,
 * DownloadFailure ...) that CameraDeviceState's callback publishes (ReferenceDispatcher kind 21,
 * SuspendTask kind 3). No replay, so collectors see only messages emitted after they subscribe; with
 * no collector, emit returns at once.
 */
object CameraBus {
    val deviceMessages = MutableSharedFlow<DeviceMessage>()
}
