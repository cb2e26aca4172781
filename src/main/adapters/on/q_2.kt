// io.livekit.android.room.track.LocalVideoTrackOptions: q_2(mask, marker) is its default-argument constructor
// with the arguments not in mask left at false/null
package on

import io.livekit.android.room.track.LocalVideoTrackOptions

typealias q_2 = LocalVideoTrackOptions

fun q_2(mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): LocalVideoTrackOptions {
    val defaults = LocalVideoTrackOptions()
    return LocalVideoTrackOptions(
        isScreencast = if (mask and 1 != 0) defaults.isScreencast else false,
        deviceId = if (mask and 2 != 0) defaults.deviceId else null,
        position = if (mask and 4 != 0) defaults.position else null,
        captureParams = defaults.captureParams.takeIf { mask and 8 != 0 } ?: error("captureParams must be defaulted"),
    )
}
