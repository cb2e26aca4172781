package app.bluetooth

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide camera state: the connected camera, null while none is connected, and the flow
 * that camera mode changes are published on (SendIntCommand). No replay, so collectors see only
 * modes emitted after they subscribe.
 */
object CameraRegistry {
    var camera: CameraDeviceState? = null

    val modeFlow = MutableSharedFlow<Int>()
}
