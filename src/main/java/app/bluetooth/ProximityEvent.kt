package app.bluetooth

/**
 * Holds information about a proximity event.
 *
 * @param uuid Identifier of the event.
 * @param timestamp Timestamp of the event.
 * @param on Whether the proximity sensor is on or off.
 * @param mode The proximity mode of the event.
 */
data class ProximityEvent(
    val uuid: String,
    val timestamp: Int,
    val on: Boolean,
    val mode: ProximityMode
)
