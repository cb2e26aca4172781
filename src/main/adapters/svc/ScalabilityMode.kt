// io.livekit.android.room.track.video.ScalabilityMode (pattern = its private static REGEX)
package svc

typealias ScalabilityMode = io.livekit.android.room.track.video.ScalabilityMode

/**
 * Reads the private static REGEX by reflection on each access. It throws if the field is absent or
 * does not hold a Regex.
 */
val io.livekit.android.room.track.video.ScalabilityMode.Companion.pattern: Regex
    get() = ScalabilityMode::class.java.getDeclaredField("REGEX").apply { isAccessible = true }.get(null) as Regex
