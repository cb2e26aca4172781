/*
 * Holds one gesture's uuid, timestamp, type and proximity mode.
 */
package app.bluetooth

data class GestureEvent(
    val uuid: String,
    val timestamp: Int,
    val gestureType: GestureType,
    val mode: ProximityMode
)
